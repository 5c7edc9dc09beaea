/*
 * Builds a reading screen from the bundled asset 81.json. onCreate sets up the window, requests a
 * banner ad, turns the asset into a list of Category objects holding Dish entries, and then shows
 * a DishDetailFragment seeded with the first category's first entry. The steps must stay in this
 * order: view lookups need the layout set first, and the fragment arguments need the parsed list.
 * Pressing back finishes the activity.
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
import ads.Category;
import ads.CategoryListAdapter;
import ads.ClickListener;
import ads.Dish;
import ads.DishDetailFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Page81 extends ActivityBase {

    public final String logTag = "Page81";
    public AdView adView;
    public DishDetailFragment homeFragment;
    public RelativeLayout clickArea;
    public TextView nameView;
    /**
     * Swapped for a new list once the "ec" array is read; if parsing fails before that point, this
     * empty initial list remains.
     */
    public ArrayList<Category> categories = new ArrayList<>();

    /**
     * Calls finish() after the default back handling, which closes this activity.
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
        setContentView(R.layout.content_page);


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Window window1 = getWindow();
        // The bar colours below only take effect when the window draws the system bar backgrounds
        // and translucent status is cleared, so both flags are set first.
        window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window1.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window1.setStatusBarColor(getResources().getColor(R.color.status_bar));
        window1.setNavigationBarColor(getResources().getColor(R.color.navigation_bar));

        MobileAds.initialize(this, new AdInitListener(18));
        adView = findViewById(R.id.bannerview);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.loadAd(adRequest);


        // Remains null when the asset cannot be opened or read, and the parse step then receives
        // null.
        String json = null;
        try {

            InputStream is = getAssets().open("81.json");

            // One read call fills a buffer sized by available(), and the bytes are then decoded as
            // UTF-8.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");
            Log.e(logTag, "Json response " + json);


        } catch (IOException ex) {
            ex.printStackTrace();

        }

        // Parsing halts at the first JSONException, and categories added before the failure stay
        // in the list. For example, an "ec" array with two objects of two and four "title" entries
        // gives two categories holding two and four Dish objects.
        try {
            JSONObject jsobj = new JSONObject(json);
            JSONArray jsArray = jsobj.getJSONArray("ec");

            categories = new ArrayList<>();
            for (int i = 0; i < jsArray.length(); i++) {

                Category category = new Category();
                JSONObject val = jsArray.getJSONObject(i);

                // Every element of "title" must carry the string keys name, description and image;
                // any missing key throws and ends parsing of all remaining categories.
                JSONArray dishes = val.getJSONArray("title");
                ArrayList<Dish> dishList = new ArrayList<>();
                for (int j = 0; j < dishes.length(); j++) {

                    JSONObject dish = dishes.getJSONObject(j);

                    Dish dish1 = new Dish();
                    dish1.name = dish.getString("name");
                    dish1.description = dish.getString("description");
                    dish1.imageName = dish.getString("image");
                    dishList.add(dish1);

                }
                category.dishes = dishList;
                category.name = val.getString("name");
                categories.add(category);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        getSupportActionBar().hide();

        nameView = findViewById(R.id.catName);
        clickArea = findViewById(R.id.click_area);

        CategoryListAdapter adapter = new CategoryListAdapter(this, categories);

        homeFragment = new DishDetailFragment();
        Bundle bundle = new Bundle();
        // Reads index 0 with no check, so the asset must supply at least one category with at
        // least one entry. Its category name, description, entry name and image name go into the
        // bundle under the keys name, des, dish and image.
        bundle.putString("name", categories.get(0).name);
        bundle.putString("des", ((Dish) categories.get(0).dishes.get(0)).description);
        bundle.putString("dish", ((Dish) categories.get(0).dishes.get(0)).name);
        bundle.putString("image", ((Dish) categories.get(0).dishes.get(0)).imageName);

        nameView.setText(categories.get(0).name);
        homeFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Shows the first entry of the first category
        Screens.showFragment(new FragmentManagerWrapper(fragmentManager), homeFragment, "HomeFragment", false);


        clickArea.setOnClickListener(new ClickListener(Page81.this, 26));


    }


}
