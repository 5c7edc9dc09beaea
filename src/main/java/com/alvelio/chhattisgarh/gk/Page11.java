/*
 * Builds a page from the bundled asset 11.json: onCreate styles the system bars, starts the ads
 * SDK with AdInitListener 2 and requests a banner, reads the asset, and parses it into Category
 * objects that each hold Dish objects. The first category's first dish becomes the arguments of
 * the DishDetailFragment shown through Screens, and the category's name fills the header. Read and
 * parse errors are only printed, so later steps use whatever parsed before a failure.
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
import ads.Category;
import ads.CategoryListAdapter;
import ads.Dish;
import ads.DishDetailFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import overlay.ButtonClickListener;

public class Page11 extends ActivityBase {
    public final String tag = "Page11";


    public RelativeLayout cardLayout;

    public AdView adView;

    /**
     * Replaced during parsing; the fragment arguments and the header read its first entry
     * afterwards.
     */
    public ArrayList<Category> categories = new ArrayList<>();

    public TextView nameView;


    public DishDetailFragment homeFragment;

    @Override
    public final void onBackPressed() {
        // Runs the inherited back handling, then finish() closes this page.
        super.onBackPressed();
        Intent intent =
                new Intent( this, Startpg.class);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.background_dark));
        window.setNavigationBarColor(getResources().getColor(R.color.background));
        MobileAds.initialize(this, new AdInitListener( 2));

        adView = (AdView) findViewById(R.id.adView);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.loadAd(adRequest);

        // Left null when 11.json can't be opened or read, since the catch only prints.
        String jsonString = null;
        try {
            InputStream is = getAssets().open("11.json");

            // One read() fills a buffer sized by available(), and the stream is closed before the
            // bytes are decoded as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            jsonString = new String(buffer, "UTF-8");
            Log.e(tag, "Json response " + jsonString);
        } catch (IOException ex) {
            ex.printStackTrace();

        }

        try {
            JSONObject json = new JSONObject(jsonString);

            JSONArray foodCategoryList = json.getJSONArray("ec");

            // Each category is appended only after its dishes and name parse. A JSONException in
            // the third category therefore leaves the first two in the list.
            categories = new ArrayList<>();

            for (int i = 0; i < foodCategoryList.length(); i++) {
                Category category = new Category();

                JSONObject foodCategoryObj = foodCategoryList.getJSONObject(i);
                // Items are read from "title". Each item needs "name", "description" and "image";
                // a missing key throws and ends all further parsing.
                JSONArray tempFoodList = foodCategoryObj.getJSONArray("title");

                ArrayList<Dish> dishes = new ArrayList<>();

                for (int j = 0; j < tempFoodList.length(); j++) {
                    JSONObject object = tempFoodList.getJSONObject(j);
                    Dish dish = new Dish();
                    dish.name = object.getString("name");
                    dish.description = object.getString("description");
                    dish.imageName = object.getString("image");
                    dishes.add(dish);
                }

                category.dishes = dishes;
                category.name = foodCategoryObj.getString("name");

                categories.add(category);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getSupportActionBar().hide();

        nameView = (TextView) findViewById(R.id.txt_category);
        cardLayout = (RelativeLayout) findViewById(R.id.backlayout);
        CategoryListAdapter categoryListAdapter = new CategoryListAdapter(this, categories);


        // fragment
        homeFragment = new DishDetailFragment();
        // "name" carries the category label; "des", "dish" and "image" carry the first dish's
        // fields. An empty list or an empty first category makes get(0) throw
        // IndexOutOfBoundsException here.
        Bundle args = new Bundle();
        args.putString("name", categories.get(0).name);
        args.putString("des", categories.get(0).dishes.get(0).description);
        args.putString("dish", categories.get(0).dishes.get(0).name);
        args.putString("image", categories.get(0).dishes.get(0).imageName);
        nameView.setText(categories.get(0).name);
        homeFragment.setArguments(args);
        // Shown under the tag "HomeFragment".
        Screens.showFragment(new FragmentManagerWrapper(getSupportFragmentManager()), homeFragment, "HomeFragment", false);

        // Card taps reach ButtonClickListener with 10.
        cardLayout.setOnClickListener(new ButtonClickListener(this, 10));

    }

}
