/*
 * Builds a list of categories from the bundled asset 16.json and shows the first item of the first
 * category in a DishDetailFragment. The parsed categories field feeds both the header TextView and
 * the fragment's argument bundle, so onCreate parses the asset before it touches either. The
 * window's bars are recoloured and a banner ad load is started first. Back press finishes the
 * activity.
 */
package com.alvelio.chhattisgarh.gk;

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

import adrequest.AdRequestBuilder;

import ads.AdInitListener;
import ads.Category;
import ads.CategoryListAdapter;
import ads.Dish;
import ads.DishDetailFragment;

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

public class Page16 extends  ActivityBase {
public final String tag = Page16.class.getSimpleName();
public DishDetailFragment homeFragment;
public RelativeLayout clickLayout;
/**
 * The raw empty list set here is replaced by the parse, or kept as it is if parsing fails before
 * the replacement.
 */
public ArrayList<Category> categories=new ArrayList();
    public AdView adView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

       Intent intent = new Intent(this, Startpg.class);
       finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_s);


        // to make screen always on...
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        // Status and navigation bar colours need the window to draw its own bar backgrounds with
        // the translucent status flag off, so the flags are changed before the colours.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.onedison));
        window.setNavigationBarColor(getResources().getColor(R.color.splash_bg));

        MobileAds.initialize(this, new AdInitListener(7));
        adView=(AdView) findViewById(R.id.adView);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.loadAd(adRequest);

            // Fetch data from json
        String json = null;
        try {
            // The asset is read with one read call into an array of available() bytes and then
            // turned into a UTF-8 string. A failed open or read leaves json null.
            InputStream is = getAssets().open("16.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
            Log.e(tag, "Json response " + json);
        } catch (IOException ex) {
            ex.printStackTrace();
        }


        // Get data from json response here

        JSONArray categoriesArray;
        try {
            JSONObject jsonObj = new JSONObject(json);
            // Categories come from the root's "ec" array. Each one's items come from its "title"
            // array, and each item needs "name", "description" and "image".
            categoriesArray = jsonObj.getJSONArray("ec");
            // Example: if the third of four categories lacks "title", categories ends with the
            // first two, because the JSONException leaves the loop at that point.
            categories = new ArrayList<>();
            for (int i = 0; i < categoriesArray.length(); i++) {
                Category category = new Category();
                JSONObject obj = categoriesArray.getJSONObject(i);
                JSONArray dishArray = obj.getJSONArray("title");
                ArrayList<Dish> dishes = new ArrayList<>();
                for (int dishindex = 0; dishindex < dishArray.length(); dishindex++) {
                    JSONObject dishObject = dishArray.getJSONObject(dishindex);
                    Dish dish = new Dish();
                    dish.name = dishObject.getString("name");
                    dish.description = dishObject.getString("description");
                    dish.imageName = dishObject.getString("image");
                    dishes.add(dish);
                }
                category.dishes = dishes;
                category.name = obj.getString("name");

                categories.add(category);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();

        }
        // fetch data from json ends here
        getSupportActionBar().hide();
        nameView = (TextView) findViewById(R.id.ename);
        clickLayout = (RelativeLayout)findViewById(R.id.clickLayout);
        CategoryListAdapter adapter = new CategoryListAdapter(this, categories);


        //load first category fragment
        homeFragment = new DishDetailFragment();
        Bundle bundle=new Bundle();
        // Only element 0 of the categories and of its item list is read here, so an asset with no
        // category, or whose first category has no items, cannot complete this setup.
        bundle.putString("name",categories.get(0).name);
        bundle.putString("des",categories.get(0).dishes.get(0).description);
        bundle.putString("dish",categories.get(0).dishes.get(0).name);
        bundle.putString("image",categories.get(0).dishes.get(0).imageName);
        nameView.setText(categories.get(0).name);
        // setArguments is called before showFragment, because a fragment's arguments cannot be
        // changed once it is added and its state is saved.
        homeFragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        Screens.showFragment(new FragmentManagerWrapper(fm), homeFragment, "HomeFragment", false);


        clickLayout.setOnClickListener(new ButtonClickListener(this,15));



    }
    /**
     * Declared after onCreate but assigned there from the ename view, so it stays null until that
     * lookup runs.
     */
    public TextView nameView;


}
