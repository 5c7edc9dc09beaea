/*
 * Builds one full-screen reading page. onCreate styles the window, starts the ad SDK and loads a
 * banner, then parses the bundled asset 26.json into Category objects that each hold Dish entries.
 * It then shows a DishDetailFragment filled from the first dish of the first category. The steps
 * run in this order because the view lookups need setContentView first and the fragment needs
 * items already parsed. The text button finally gets a ButtonClickListener built with this
 * activity and 25.
 */
package com.alvelio.chhattisgarh.gk;

import adrequest.AdRequest;
import adrequest.AdRequestBuilder;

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
import fragment.FragmentManager;

import base.ActivityBase;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import ads.AdInitListener;
import ads.Category;
import ads.CategoryListAdapter;
import ads.Dish;
import ads.DishDetailFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import overlay.ButtonClickListener;

public class Page26 extends ActivityBase {
    public DishDetailFragment HomeFragment;
    /**
     * Parsed categories in file order. Parsing swaps in a fresh list before its loop, so a parse
     * that fails partway keeps only the categories completed before the failure.
     */
    public ArrayList<Category> items = new ArrayList<>();
    public TextView textView;
    public AdView mAdView;
    public RelativeLayout textbtn;
    public final String TAG = "Page26";

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(this, Startpg.class);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullscreenlayout);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Window w = getWindow();
        // Drawing the system bar backgrounds and clearing translucent status are both needed for
        // the two color calls below to take effect.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.setStatusBarColor(getResources().getColor(R.color.status_bar));
        w.setNavigationBarColor(getResources().getColor(R.color.navigation_bar));

        MobileAds.initialize(
                this, new AdInitListener(17));

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequestBuilder(0));
        mAdView.loadAd(adRequest);

//read json
        String json = null;
        try {
            InputStream is = getAssets().open("26.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Bytes are decoded as UTF-8; if opening or reading the asset throws, json stays null
            // and the error is only printed.
            json = new String(buffer, "UTF-8");
            Log.e(TAG, "Json response " + json);
        } catch (IOException ex) {
            ex.printStackTrace();

        }
        try {
            // Expected shape: a top-level "ec" array whose objects have a "name" and a "title"
            // array of objects with "name", "description" and "image" strings, and a missing key
            // throws JSONException. Example:
            // {"ec":[{"name":"A","title":[{"name":"x","description":"d","image":"i"}]}]} gives one
            // Category "A" holding one Dish "x".
            JSONObject reader = new JSONObject(json);
            JSONArray title = reader.getJSONArray("ec");
            items = new ArrayList<>();
            for (int i = 0; i < title.length(); i++) {

                Category category = new Category();
                JSONObject v = title.getJSONObject(i);
                JSONArray item = v.getJSONArray("title");
                ArrayList<Dish> dishes = new ArrayList<>();
                for (int ii = 0; ii < item.length(); ii++) {
                    JSONObject object = item.getJSONObject(ii);
                    Dish dish = new Dish();
                    dish.name = object.getString("name");
                    dish.description = object.getString("description");
                    dish.imageName = object.getString("image");
                    dishes.add(dish);
                }
                // Dishes are attached before the category name is read, so a category without
                // "name" throws after its dishes are parsed and is never added.
                category.dishes = dishes;
                category.name = v.getString("name");
                items.add(category);


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getSupportActionBar().hide();

        textView = findViewById(R.id.title_bar);

        textbtn = findViewById(R.id.textbtn);
        CategoryListAdapter categoryListAdapter = new CategoryListAdapter(Page26.this, items);

        HomeFragment = new DishDetailFragment();
        Bundle bundle = new Bundle();
        // Requires at least one category with at least one dish: an empty "ec" array, an empty
        // first "title" array or a failed parse makes a get(0) here throw
        // IndexOutOfBoundsException.
        String names = items.get(0).name;
        String des = items.get(0).dishes.get(0).description;
        String dish = items.get(0).dishes.get(0).name;
        String image = items.get(0).dishes.get(0).imageName;

        textView.setText(items.get(0).name);
        // Key "name" carries the category name, while "dish" carries the first entry's own name
        // and "des" its description.
        bundle.putString("name", names);
        bundle.putString("des", des);
        bundle.putString("dish", dish);
        bundle.putString("image", image);

        // Arguments must be set before the fragment is added, since they cannot be replaced once
        // its state is saved.
        HomeFragment.setArguments(bundle);
        FragmentManager transaction = getSupportFragmentManager();
        FragmentManagerWrapper mFragmentTransaction = new FragmentManagerWrapper(transaction);
        Screens.showFragment(mFragmentTransaction, HomeFragment, "HomeFragment", false);

        // The listener receives this activity and the fixed value 25.
        textbtn.setOnClickListener(new ButtonClickListener(Page26.this, 25));

    }


}
