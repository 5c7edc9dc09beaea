/*
 * Builds one content screen: it styles the window, loads a banner ad, reads the bundled asset
 * 40.json, turns its "ec" array into Category objects that each hold Dish entries, and opens a
 * DishDetailFragment filled with the first dish of the first category. The categories list is the
 * shared state here. The parse step fills it and the fragment setup reads index 0, so parsing has
 * to finish before the bundle is built. Pressing back closes the activity.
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

import fragment.FragmentManager;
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

public class Page40  extends ActivityBase {
    /**
     * Starts empty and is replaced by a fresh list once the "ec" array is found; if the asset
     * can't be read or has no "ec" key, it stays this empty list.
     */
    public ArrayList<Category> categories = new ArrayList<>();
    public TextView titleView;
    public RelativeLayout clickableLayout;
    public DishDetailFragment detailFragment;
    public AdView adView;

    public final String logTag = "Page40";
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent myIntent = new Intent(Page40.this, Startpg.class);
        finish();
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_page);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Clearing the translucent flag and drawing system bar backgrounds are both needed for the
        // status and navigation bar colors set below to be applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.teal_200));
        window.setNavigationBarColor(getResources().getColor(R.color.black));

        com.google.android.gms.ads.MobileAds.initialize(this, new AdInitListener(3));
        // The banner is looked up in the activity_page layout, so this depends on setContentView
        // having run first; the integer given to AdInitListener differs from page to page.
        adView = (AdView) findViewById(R.id.adView);
        AdRequestBuilder builder = new AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);
        // Retrieve Json response and parse it
        String stringResponse = null;
        try {
            InputStream inputStream = getAssets().open("40.json");
            // The buffer is sized from available() and filled by a single read() call, then
            // decoded as UTF-8. On an IOException the stack trace is printed and stringResponse
            // stays null.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            stringResponse = new String(buffer, "UTF-8");
            Log.e(logTag, "Json response " + stringResponse);
        } catch (IOException exc) {
            exc.printStackTrace();
        }
        // Parse the json response and store it into categories list
        try {
            JSONObject obj = new JSONObject(stringResponse);
            //Json root arrays
            JSONArray categoryArray = obj.getJSONArray("ec");
            categories = new ArrayList<>();
            for(int i = 0 ; i < categoryArray.length(); i++) {
                Category categoryObj = new Category();
                JSONObject catObj = categoryArray.getJSONObject(i);

                // The "title" array holds the dish objects. Each needs "name", "description" and
                // "image", or getString throws JSONException and parsing stops at that point.
                JSONArray catJsonArray = catObj.getJSONArray("title");
                ArrayList<Dish> dishes = new ArrayList<>();
                for(int j  = 0 ; j < catJsonArray.length(); j++ ) {
                    JSONObject dishObj = catJsonArray.getJSONObject(j);
                    Dish dish = new Dish();
                    dish.name = dishObj.getString("name");
                    dish.description = dishObj.getString("description");
                    dish.imageName = dishObj.getString("image");
                    dishes.add(dish);
                }
                categoryObj.dishes = dishes;
                categoryObj.name = catObj.getString("name");
                // A category is added only after its own name is read, so a JSONException partway
                // through keeps the categories finished before it and drops the rest.
                categories.add(categoryObj);
            }
        } catch (JSONException exc) {
            exc.printStackTrace();
        }
        // Hide the action bar
        getSupportActionBar().hide();
        titleView = findViewById(R.id.cat_title);
        clickableLayout = (RelativeLayout) findViewById(R.id.clickable_layout);


        CategoryListAdapter categoryListAdapter = new CategoryListAdapter(this, categories);

        // Default fragment for dish detail
        detailFragment = new DishDetailFragment();
        Bundle bundle = new Bundle();
        // Needs at least one category with at least one dish, or get(0) throws
        // IndexOutOfBoundsException and onCreate fails. The keys carry the category name ("name"),
        // the description ("des"), the dish name ("dish") and the image name ("image").
        bundle.putString("name", categories.get(0).name);
        bundle.putString("des", ((Dish) categories.get(0).dishes.get(0)).description);
        bundle.putString("dish", ((Dish) categories.get(0).dishes.get(0)).name);
        bundle.putString("image", ((Dish) categories.get(0).dishes.get(0)).imageName);
        titleView.setText(categories.get(0).name);
        detailFragment.setArguments(bundle);

        // Show the detail fragment under the "HomeFragment" tag
        FragmentManager fragmentManager = getSupportFragmentManager();
        Screens.showFragment(new FragmentManagerWrapper(fragmentManager), detailFragment, "HomeFragment", false);
        // Taps on the clickable layout go to a BackClickListener built with this activity and the
        // number 11.
        clickableLayout.setOnClickListener(new BackClickListener(this,11));
    }
}
