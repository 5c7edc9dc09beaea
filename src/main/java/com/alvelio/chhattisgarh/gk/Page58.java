/*
 * Shows one content page built from the bundled asset 58.json: it sets the system bar colours,
 * loads a banner ad, parses the JSON into Category objects with Dish entries, and opens a
 * DishDetailFragment on the first category's first dish. Every step runs in onCreate in order. The
 * layout is inflated before view lookups, and the sections field is filled before its first
 * element feeds the fragment Bundle and the title.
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

import ads.CategoryListAdapter;
import ads.Category;
import ads.Dish;
import ads.DishDetailFragment;
import ads.AdInitListener;
import ads.ClickListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Page58 extends ActivityBase {
    public DishDetailFragment fragment;
    public ArrayList sections = new ArrayList<>();
    public TextView tv_title;
    public RelativeLayout RL_main;
    public AdView adView;
    public final String TAG = "Page58";

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        new Intent(this, Startpg.class);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page1);

        // Drawing system bar backgrounds with translucent status cleared is what makes the status
        // and navigation bar colours below visible. The screen is also held on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        window.setNavigationBarColor (getResources().getColor(R.color.colorPrimary));

        MobileAds.initialize(Page58.this,  new AdInitListener(22));
        // Has to follow setContentView, because adView is found in the page1 layout.
        adView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest5 = new AdRequest(new AdRequestBuilder(0));
        adView.loadAd(adRequest5);
        // load this page's sections from the bundled JSON asset
        String json = null;
        try {
            InputStream is = getAssets().open("58.json");
            // available() sets the buffer size, one read fills it, and those bytes are decoded as
            // UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
            Log.e(TAG, "Json response " + json);

        } catch (IOException ex) {
            ex.printStackTrace();

        }
        try {
            // "ec" holds the sections. For example,
            // {"name":"F","title":[{"name":"u","description":"p","image":"q"}]} yields Category F
            // with Dish u, description p and image q.
            JSONObject obj = new JSONObject(json);
            JSONArray jArray = obj.getJSONArray("ec");
            sections = new ArrayList<>();
            for (int i = 0; i < jArray.length(); i++) {
                Category mSection = new Category();
                JSONObject mObj = jArray.getJSONObject(i);
                JSONArray dish_array = mObj.getJSONArray("title");
                ArrayList<Dish> dish_list = new ArrayList<>();

                for (int j = 0; j < dish_array.length(); j++) {
                    JSONObject eObj = dish_array.getJSONObject(j);
                    Dish dish = new Dish();
                    dish.name = eObj.getString("name");
                    dish.description = eObj.getString("description");
                    dish.imageName = eObj.getString("image");
                    dish_list.add(dish);
                }
                mSection.dishes = dish_list;
                mSection.name = mObj.getString("name");
                sections.add(mSection);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        getSupportActionBar().hide();

        tv_title=(TextView)findViewById(R.id.tv_title);
        RL_main=(RelativeLayout)findViewById(R.id.RL_main);

        new CategoryListAdapter(this, sections);
        fragment = new DishDetailFragment();
        Bundle bundle = new Bundle();
        // The first Category must exist and hold at least one Dish, or get(0) throws
        // IndexOutOfBoundsException. The casts are needed because sections is a raw ArrayList.
        bundle.putString("name",((Category) sections.get(0)).name);
        bundle.putString("des",((Dish) ((Category) sections.get(0)).dishes.get(0)).description);
        bundle.putString("dish",((Dish) ((Category) sections.get(0)).dishes.get(0)).name);
        bundle.putString("image",((Dish) ((Category) sections.get(0)).dishes.get(0)).imageName);
        tv_title.setText(((Category) sections.get(0)).name);
        fragment.setArguments(bundle);
        FragmentManager childFragmentManager = getSupportFragmentManager();
        Screens.showFragment(new FragmentManagerWrapper(childFragmentManager),fragment,"HomeFragment",false);


        // Unlike the other pages, RL_main taps here go to a ClickListener built with this activity
        // and 0.
        RL_main.setOnClickListener(new ClickListener(this,0));

    }



}
