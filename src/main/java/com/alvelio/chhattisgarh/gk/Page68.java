/*
 * Builds one screen from the bundled asset 68.json: the "ec" array becomes a list of Category
 * objects, each holding Dish objects, and the first dish of the first category is shown in a
 * DishDetailFragment. onCreate runs in a fixed order: window styling, ads, asset read, JSON parse,
 * view lookup, fragment display. The bundle is built from categories, so parsing must finish
 * before that step. Pressing back closes the activity.
 */
package com.alvelio.chhattisgarh.gk;

import adrequest.AdRequestBuilder;
import adrequest.AdRequest;

import android.annotation.SuppressLint;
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
import ads.CategoryListAdapter;
import ads.Category;
import ads.ClickListener;
import ads.Dish;
import ads.DishDetailFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Page68 extends ActivityBase {
    public AdView adView;

    public RelativeLayout container;
    public DishDetailFragment fragment;
    public TextView titleView;
    public final String logTag = Page68.class.getSimpleName();
    /**
     * The parse step replaces this list, and onCreate reads index 0 of it and of its first
     * category's dishes, so the asset must hold at least one category with at least one entry, or
     * get(0) throws IndexOutOfBoundsException.
     */
    public ArrayList<Category> categories = new ArrayList<>();
    @Override
    public final void onBackPressed() {
        // The default back handling runs first, then finish() closes this activity.
        super.onBackPressed();
        Intent intthgrp = new Intent(Page68.this, Startpg.class);
        finish();
    }
    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        setContentView(R.layout.content_page);

        // Keeps the display awake while this activity's window is visible.
        getWindow().addFlags ( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );

        Window window = getWindow ( );
        // Bar backgrounds must be drawn by the window and translucent status cleared for the two
        // colour calls below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags ( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        window.setNavigationBarColor(getResources().getColor(R.color.colorPrimary));


        // The Mobile Ads SDK is initialized before the banner request; the listener is built with
        // this page's number, 3.
        com.google.android.gms.ads.MobileAds.initialize(this, new AdInitListener(3));
        // The lookup depends on setContentView having inflated content_page above.
        adView = findViewById(R.id.adView);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.loadAd(adRequest);

        String json = null;
        try {
            // The whole asset is read into one buffer sized from available(), then decoded as
            // UTF-8.
            InputStream is = getAssets().open("68.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
            // The full JSON text is logged at error level, tagged with the class name.
            Log.e(logTag, "Json response " + json);
        } catch (IOException ex) {
            // On a read failure json stays null going into the parse step.
            ex.printStackTrace();
        }
        try {
            // Expected shape is
            // {"ec":[{"name":"A","title":[{"name":"x","description":"y","image":"z"}]}]}, which
            // yields one Category "A" holding one Dish named "x".
            JSONObject categoryResponse = new JSONObject(json);
            JSONArray jsonArray = categoryResponse.getJSONArray ( "ec" );
            // A fresh list is used, so categories holds only what this asset supplies.
            categories = new ArrayList<Category>();
            for(int i=0;i<jsonArray.length();i++){

                Category category = new Category();
                JSONObject categoryObject = jsonArray.getJSONObject(i);

                // The "title" key holds this category's array of entry objects.
                JSONArray dishJSONArray = categoryObject.getJSONArray ( "title" );

                ArrayList<Dish> dishes = new ArrayList<>();
                for(int j=0;j<dishJSONArray.length();j++){

                    JSONObject dishObject = dishJSONArray.getJSONObject(j);
                    Dish dish = new Dish();
                    // A missing key makes getString throw JSONException, which ends the whole
                    // loop; categories added earlier stay in the list.
                    dish.name = dishObject.getString ( "name" );
                    dish.description = dishObject.getString ( "description" );
                    dish.imageName = dishObject.getString ( "image" );
                    dishes.add ( dish );

                }

                category.dishes = dishes;
                // The name is read after the dishes and the category is added last, so a failure
                // here drops the whole category.
                category.name = categoryObject.getString ( "name");
                categories.add ( category );
            }
        } catch (JSONException e) {
            // After a malformed document, categories keeps only the categories completed before
            // the failure.
            e.printStackTrace();
        }



        // The action bar is hidden and textView10 shows the page title instead.
        getSupportActionBar().hide();
        titleView = (TextView) findViewById ( R.id.textView10);
        container = findViewById ( R.id.template_container );

        CategoryListAdapter categoryListAdapter = new CategoryListAdapter(Page68.this,categories);
        fragment = new DishDetailFragment ();

        Bundle bundle = new Bundle ();
        // The keys "name", "des", "dish" and "image" carry the first category's name and its first
        // dish's description, name and image name.
        bundle.putString ( "name",categories.get(0).name );
        bundle.putString ( "des",categories.get(0).dishes.get(0).description );
        bundle.putString( "dish", categories.get(0).dishes.get(0).name );
        bundle.putString( "image", categories.get(0).dishes.get(0).imageName );
        // The title shows the same category name that is sent under "name".
        titleView.setText( categories.get(0).name);
        // Arguments are attached before the fragment is passed on for display.
        fragment.setArguments ( bundle );
        FragmentManager fm = getSupportFragmentManager();
        // The support fragment manager is wrapped for Screens.showFragment.
        FragmentManagerWrapper fragmentManager = new FragmentManagerWrapper(
                fm);
        // show the detail fragment for the first entry
        Screens.showFragment ( fragmentManager,fragment,"HomeFragment",false);
        // Clicks on the container go to a ClickListener built with this activity and the number
        // 11.
        container.setOnClickListener(new ClickListener(this,11));
    }
}
