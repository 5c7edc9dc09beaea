/*
 * Builds one content page from the bundled asset 74.json. onCreate styles the window and starts a
 * banner ad load. It then reads the asset into a list of Category objects, each holding Dish
 * entries, and shows the first category's name as the title and its first dish in a
 * DishDetailFragment. Parsing must come before the title and fragment setup, because both read
 * sections.get(0). Back navigation closes the activity.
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
import ads.DishDetailFragment;
import ads.Category;
import ads.ClickListener;
import ads.AdInitListener;
import ads.Dish;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Page74 extends ActivityBase {
    /**
     * Parsed categories in asset order; onCreate replaces this list before parsing, and element 0
     * supplies everything shown at start.
     */
    public ArrayList<Category> sections = new ArrayList<>();
    public RelativeLayout clickableLayout;
    public TextView titleView;
    public DishDetailFragment dishFragment;
    public final String TAG = "Page74";
    public AdView adView;

    /**
     * Runs the inherited back handling, then finish() closes this activity whatever that handling
     * did.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent startMain = new Intent(this, Startpg.class);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_page);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Window window = Page74.this.getWindow();
        // Drawing the bar backgrounds and clearing translucent status are both needed for the
        // status and navigation bar colours set next to take effect.
        window. addFlags(WindowManager. LayoutParams. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window. clearFlags(WindowManager. LayoutParams. FLAG_TRANSLUCENT_STATUS);
        window. setStatusBarColor(getResources(). getColor(R.color.black1));
        window. setNavigationBarColor(getResources(). getColor(R.color.black));

        MobileAds.initialize(this, new AdInitListener(10));
        adView = findViewById(R.id.adView);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.loadAd(adRequest);
        String json = null;
        try {
            // The buffer is sized from available() and filled by a single read of the asset.
            InputStream is = getAssets().open("74.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Bytes are decoded as UTF-8; if opening or reading fails, json stays null and the
            // IOException is only printed.
            json = new String(buffer, "UTF-8");
            Log.e(TAG, "Json response " + json);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        try {
            // Expected shape:
            // {"ec":[{"name":"A","title":[{"name":"x","description":"d","image":"i"}]}]} yields
            // one Category named A holding one Dish x with description d and imageName i.
            JSONObject obj = new JSONObject(json);
            JSONArray categories = obj.getJSONArray("ec");
            sections = new ArrayList<>();
            for (int i = 0; i < categories.length(); i++) {

                Category category = new Category();
                JSONObject catObj = categories.getJSONObject(i);
                // Each category's dishes sit under the key "title", while the category's own label
                // is its "name".
                JSONArray dishes = catObj.getJSONArray("title");
                ArrayList<Dish> dishList = new ArrayList<>();
                for (int j = 0; j < dishes.length(); j++) {
                    JSONObject dishObj = dishes.getJSONObject(j);
                    Dish dish = new Dish();
                    dish.name = dishObj.getString("name");
                    dish.description = dishObj.getString("description");
                    dish.imageName = dishObj.getString("image");

                    dishList.add(dish);
                }
                category.dishes = dishList;
                category.name = catObj.getString("name");
                sections.add(category);
            }
        } catch (JSONException e) {
            // A JSONException stops parsing, but sections keeps every category already added, so a
            // failure inside the third category leaves two.
            e.printStackTrace();
        }
        getSupportActionBar().hide();
        titleView = findViewById(R.id.titleView);
        clickableLayout = findViewById(R.id.clickableLayout);
        final CategoryListAdapter categoryListAdapter = new CategoryListAdapter(this, sections);

        // Create new fragment and transaction

        dishFragment = new DishDetailFragment();

        Bundle args = new Bundle();
        // The fragment gets the first category name as "name" and the first dish's description,
        // name and image as "des", "dish" and "image"; an empty sections list makes get(0) throw
        // IndexOutOfBoundsException, and the first category needs at least one dish.
        args.putString("name", ((Category) this.sections.get(0)).name);
        args.putString("des", ((Dish) ((Category) this.sections.get(0)).dishes.get(0)).description);
        args.putString("dish", ((Dish) ((Category) this.sections.get(0)).dishes.get(0)).name);
        args.putString("image", ((Dish) ((Category) this.sections.get(0)).dishes.get(0)).imageName);

        titleView.setText(((Category) this.sections.get(0)).name);
        // Arguments must be attached before the fragment is handed to showFragment below.
        dishFragment.setArguments(args);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Screens.showFragment(
                new FragmentManagerWrapper(fragmentManager),
                dishFragment,
                "HomeFragment",
                false
        );
        clickableLayout.setOnClickListener(new ClickListener(Page74.this, 18));
    }
}
