/*
 * Turns the asset 47.json into categories of dishes and shows the first dish of the first category
 * in a DishDetailFragment. onCreate runs the steps in order: window styling, ad initialisation and
 * banner load, JSON reading and parsing, and finally the title and fragment setup. That setup
 * reads the categories field filled by the parse, so it must stay last. On back, the default
 * handling runs and the activity is finished.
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

public class Page47 extends ActivityBase  {

    /**
     * Raw list containing Category objects, hence the Category and Dish casts at each access
     * below.
     */
    public ArrayList categories = new ArrayList<>();
    public TextView titleView;
    public DishDetailFragment homeFragment;
    public RelativeLayout container;
    public AdView adView;
    public final String logTag = "Page47";

    @Override
    public final void onBackPressed() {

        super.onBackPressed();

        Intent intent = new Intent(this, Startpg.class);
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Window window = getWindow();
        // System bar backgrounds must be drawn and translucent status cleared before the colours
        // set next become visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(R.color.teal_700));
        window.setNavigationBarColor(this.getResources().getColor(R.color.colorPrimary));

        MobileAds.initialize(this, new AdInitListener(10));

        adView = (AdView) findViewById(R.id.adviewn);
        AdRequestBuilder builder;
        builder = new AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);

        String jsonStr = null;

        try {
            InputStream is = getAssets().open("47.json");

            // One read() fills a buffer sized by available(), and the bytes are decoded as UTF-8.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            jsonStr = new String(buffer, "UTF-8");
            Log.e(logTag,"Json response "+jsonStr);

        } catch (IOException ex) {

            // On a read error only the trace is printed; jsonStr remains null going into the
            // parser.
            ex.printStackTrace();

        }

        try {

            // Input {"ec":[{"name":"F","title":[{"name":"v","description":"w","image":"y"}]}]}
            // produces Category F with Dish v, description w, image name y.
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Getting JSON Array node
            JSONArray contacts = jsonObj.getJSONArray("ec");
            // A failure on the root or "ec" skips this line, so categories keeps its empty initial
            // list.
            categories = new ArrayList<>();

            for (int i = 0; i < contacts.length(); i++) {
                Category category = new Category();
                JSONObject c = contacts.getJSONObject(i);
                JSONArray dishjsonarray = c.getJSONArray("title");
                ArrayList<Dish> dishes = new ArrayList<>();

                for (int j = 0; j < dishjsonarray.length(); j++) {
                    JSONObject object = dishjsonarray.getJSONObject(j);
                    Dish dish = new Dish();
                    dish.name = object.getString("name");
                    dish.description = object.getString("description");
                    dish.imageName = object.getString("image");
                    dishes.add(dish);
                }
                category.dishes = dishes;
                category.name = c.getString("name");
                categories.add(category);
            }
        } catch (final JSONException e) {

            // Categories finished before a JSONException stay in the list, while the one being
            // parsed is dropped because it is added only at the end of its iteration.
            e.printStackTrace();
        }

        getSupportActionBar().hide();
        titleView = findViewById(R.id.popText);
        container = findViewById(R.id.adse);


        CategoryListAdapter categoryListAdapter = new CategoryListAdapter(Page47.this,categories);


        homeFragment = new DishDetailFragment();


        Bundle arguments = new Bundle();
        // Requires a first category with at least one dish, otherwise get(0) throws. With the
        // example: name=F, des=w, dish=v, image=y.
        arguments.putString("name", ((Category) categories.get(0)).name);
        arguments.putString("des", ((Dish) ((Category) categories.get(0)).dishes.get(0)).description);
        arguments.putString("dish", ((Dish) ((Category) categories.get(0)).dishes.get(0)).name);
        arguments.putString("image", ((Dish) ((Category) categories.get(0)).dishes.get(0)).imageName);

        titleView.setText(((Category) categories.get(0)).name);

        homeFragment.setArguments(arguments);
        FragmentManager fm = getSupportFragmentManager();
        // The fragment carries its arguments before it is shown under the tag "HomeFragment".
        Screens.showFragment(new FragmentManagerWrapper(fm), homeFragment, "HomeFragment", false);

        container.setOnClickListener(new BackClickListener(Page47.this,18));

    }

}
