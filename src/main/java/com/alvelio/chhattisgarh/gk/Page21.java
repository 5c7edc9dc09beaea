/*
 * Builds a reading screen from the bundled asset 21.json. onCreate styles the window, starts a
 * banner ad load, reads the asset into a string and parses it into Category objects that each hold
 * Dish entries. Only the first entry of the first category is then shown: it goes to a
 * DishDetailFragment as Bundle arguments, and the category's name becomes the on-screen title. The
 * asset must be an object whose "ec" array holds objects with a "name" and a "title" array, and
 * each object in that array carries "name", "description" and "image".
 */
package com.alvelio.chhattisgarh.gk;

import adrequest.AdRequestBuilder;
import adrequest.AdRequest;

import ads.AdInitListener;
import ads.Category;
import ads.CategoryListAdapter;
import ads.Dish;
import ads.DishDetailFragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import fragment.FragmentManager;
import fragment.FragmentManagerWrapper;

import base.ActivityBase;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import overlay.ButtonClickListener;

public class Page21 extends ActivityBase {
    public AdView adView;
    /**
     * Starts empty and is replaced by a fresh list once parsing begins, so a parse that fails
     * partway keeps only the categories finished before the failure.
     */
    public ArrayList<Category> categories = new ArrayList<>();
    public TextView titleView;
    public RelativeLayout homeLayout;
    public DishDetailFragment homeFragment;
    public final String logTag = "Page21";

    /**
     * The superclass handles the back press first; finish() then closes this page.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, Startpg.class);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
        // Keeps the display awake while this page is in front.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Window window = this.getWindow();
        // The bar colours set below only take effect with this flag set and translucent status
        // cleared, so these two calls must come before the colour calls.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(R.color.status_bar));
        window.setNavigationBarColor(this.getResources().getColor(R.color.navigation_bar));
        MobileAds.initialize(this, new AdInitListener(12));
        this.adView = (AdView) this.findViewById(R.id.adView);
        AdRequestBuilder builder = new AdRequestBuilder(0);
        AdRequest request = new AdRequest(builder);
        this.adView.loadAd(request);
        // Stays null if the asset can't be opened or read, because the IOException is only
        // printed.
        String json = null;
        try {
            InputStream is = this.getAssets().open("21.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

            Log.e(logTag, "Json response " + json);
        } catch (IOException ex) {
            ex.printStackTrace();

        }

        try {
            JSONObject jsonObj = new JSONObject(json);


            // Each "ec" element becomes one Category, with its items in file order; for example
            // {"name":"A","title":[{...},{...}]} yields a Category named "A" holding two Dish
            // entries.
            JSONArray jsonArray = jsonObj.getJSONArray("ec");
            this.categories = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                Category category = new Category();
                JSONObject result = jsonArray.getJSONObject(i);
                JSONArray jsonArray1 = result.getJSONArray("title");
                ArrayList<Dish> dishes = new ArrayList<>();
                for (int j = 0; j < jsonArray1.length(); j++) {
                    JSONObject jsonObject = jsonArray1.getJSONObject(j);
                    Dish dish = new Dish();
                    dish.name = jsonObject.getString("name");
                    dish.description = jsonObject.getString("description");
                    dish.imageName = jsonObject.getString("image");
                    dishes.add(dish);
                }
                category.dishes = dishes;
                // A category is added only after all its items and its name have been read. A
                // JSONException anywhere in an element therefore drops that whole element and ends
                // the loop; with three elements and a bad second one, the list holds one.
                category.name = result.getString("name");
                categories.add(category);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        this.getSupportActionBar().hide();
        this.titleView = (TextView) this.findViewById(R.id.title);
        this.homeLayout = (RelativeLayout) this.findViewById(R.id.home);
        new CategoryListAdapter(this, categories);
        this.homeFragment = new DishDetailFragment();
        Bundle args = new Bundle();
        // Needs at least one category whose first entry has at least one item, otherwise get(0)
        // throws IndexOutOfBoundsException. The four keys pass the category name, item
        // description, item name and image name.
        args.putString("name", categories.get(0).name);
        args.putString("des", categories.get(0).dishes.get(0).description);
        args.putString("dish", categories.get(0).dishes.get(0).name);
        args.putString("image", categories.get(0).dishes.get(0).imageName);
        titleView.setText(categories.get(0).name);
        // The arguments are set before the fragment is handed to Screens.showFragment, so they are
        // in place when it is attached.
        this.homeFragment.setArguments(args);
        // Attach the detail fragment for the first entry
        FragmentManager fm = getSupportFragmentManager();
        Screens.showFragment(new FragmentManagerWrapper(fm), this.homeFragment, "HomeFragment", false);
        homeLayout.setOnClickListener(new ButtonClickListener(this, 20));

    }


}
