/*
 * Builds a content screen from the bundled asset 52.json, with a banner ad and a back control.
 * onCreate styles the window bars, initializes MobileAds and loads an ad, then reads the asset
 * into a string. It parses that string's "ec" array into Category objects, each holding Dish
 * objects. The first category's name becomes the title, and its first dish goes as arguments to a
 * DishDetailFragment shown through Screens.showFragment. Pressing back runs the default handling
 * and then finishes the activity.
 */
package com.alvelio.chhattisgarh.gk;

import adrequest.AdRequestBuilder;
import adrequest.AdRequest;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import fragment.FragmentManagerWrapper;

import base.ActivityBase;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import ads.AdInitListener;
import ads.BackClickListener;
import ads.Category;
import ads.CategoryListAdapter;
import ads.Dish;
import ads.DishDetailFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Page52 extends ActivityBase {
    public final String LOGTAG = "Page52";
    public AdView mAdView;
    public RelativeLayout clickLayout;

    public TextView titleText;

    public DishDetailFragment detailFragment;
    /**
     * Raw list whose elements are Category objects, so every read casts; onCreate swaps in a new
     * list once the "ec" array is found.
     */
    public ArrayList categories = new ArrayList<Category>();


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(Page52.this, Startpg.class);
        finish();

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawertest);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared for
        // the status and navigation bar colors below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));


        window.setNavigationBarColor(getResources().getColor(R.color.blue2));
        // The ad load starts before the asset is read, so the banner request does not wait on
        // parsing.
        MobileAds.initialize(this, new AdInitListener(16));
        mAdView = findViewById(R.id.adView);
        AdRequestBuilder builder2 = new AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(builder2);
        mAdView.loadAd(adRequest);
        // Stays null if opening or reading the asset throws IOException; the parse block then
        // receives null.
        String json = null;
        try {
            InputStream is = getAssets().open("52.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

            Log.e(LOGTAG, "Json response " + json);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Expects {"ec":[{"name":..,"title":[{"name":..,"description":..,"image":..}]}]}; one "ec"
        // entry with two "title" objects yields one Category holding two Dish entries.
        try {
            JSONObject obj = new JSONObject(json);
            JSONArray array = obj.getJSONArray("ec");
            // A missing key later throws JSONException and stops the loop, keeping only the
            // categories added so far, since the catch just prints the trace.
            categories = new ArrayList<Category>();

            for (int i = 0; i < array.length(); i++) {
                Category category = new Category();
                JSONObject dishObject = array.getJSONObject(i);
                JSONArray menuArray = dishObject.getJSONArray("title");
                ArrayList<Dish> dishes = new ArrayList<Dish>();

                for (int j = 0; j < menuArray.length(); j++) {
                    JSONObject menuObject = menuArray.getJSONObject(j);
                    Dish dish = new Dish();
                    dish.name = menuObject.getString("name");
                    dish.description = menuObject.getString("description");
                    dish.imageName = menuObject.getString("image");
                    dishes.add(dish);
                }
                category.dishes = dishes;
                category.name = dishObject.getString("name");

                categories.add(category);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getSupportActionBar().hide();
        titleText = (TextView) findViewById(R.id.titleText);
        clickLayout = (RelativeLayout) findViewById(R.id.clickLayout);

        CategoryListAdapter listAdapter = new CategoryListAdapter(this, categories);


        detailFragment = new DishDetailFragment();

        // Needs at least one category whose dish list is non-empty, or get(0) throws
        // IndexOutOfBoundsException; "des", "dish" and "image" come from that first dish.
        Bundle bundle = new Bundle();
        bundle.putString("name", ((Category) categories.get(0)).name);
        bundle.putString("des", ((Dish) ((Category) categories.get(0)).dishes.get(0)).description);
        bundle.putString("dish", ((Dish) ((Category) categories.get(0)).dishes.get(0)).name);
        bundle.putString("image", ((Dish) ((Category) categories.get(0)).dishes.get(0)).imageName);

        titleText.setText(((Category) categories.get(0)).name);
        detailFragment.setArguments(bundle);
        // Attaches the detail fragment under the "HomeFragment" tag
        Screens.showFragment(new FragmentManagerWrapper(getSupportFragmentManager()), detailFragment, "HomeFragment", false);

        // The listener is built with this activity and 24.
        clickLayout.setOnClickListener(new BackClickListener(this,24));

    }


}
