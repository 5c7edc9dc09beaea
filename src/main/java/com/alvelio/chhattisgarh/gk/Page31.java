/*
 * Builds a screen from a bundled JSON asset: onCreate styles the window, starts the ads SDK and
 * loads a banner, then reads 31.json and parses its "ec" array into Category objects, each with a
 * list of Dish records. The first category's name becomes the header, and its first dish goes to a
 * DishDetailFragment as bundle arguments, so parsing has to finish before those steps run.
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

public class Page31 extends ActivityBase {

    public final String what = "Page31";
    public AdView adView;
    /**
     * Replaced by a fresh list once "ec" is found, so after a mid-loop parse failure it holds only
     * the categories added before that failure.
     */
    public ArrayList<Category> categories = new ArrayList<>();
    public RelativeLayout back;
    public TextView title;
    public DishDetailFragment dishDetailFragment;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(Page31.this, Startpg.class);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipie_app);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Window window = Page31.this.getWindow();
        // Drawing system bar backgrounds with translucent status cleared lets the bar colors set
        // next take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.setStatusBarColor(getResources().getColor(R.color.status));
        window.setNavigationBarColor(getResources().getColor(R.color.navigation_bar));


        MobileAds.initialize(this, new AdInitListener(23));
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequestBuilder(0));
        adView.loadAd(adRequest);
        String json;
        try {
            InputStream is = getAssets().open("31.json");
            // The buffer is sized from available() and filled by one read before UTF-8 decoding.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
            Log.e(what, "Json response " + json);
        } catch (IOException ex) {
            // Null keeps json definitely assigned for the parse block.
            ex.printStackTrace();
            json = null;
        }
        try {
            // Expected shape: "ec" holds records with "name" and a "title" array of items with
            // "name", "description" and "image"; any missing key throws JSONException.
            JSONObject jsonObj = new JSONObject(json);

            JSONArray listarray = jsonObj.getJSONArray("ec");
            categories = new ArrayList<>();
            // For example, two "ec" records, the first with three "title" items, give two
            // categories, the first holding three dishes in file order.
            for (int i = 0; i < listarray.length(); ++i) {
                Category category = new Category();
                JSONObject rec = listarray.getJSONObject(i);

                JSONArray titlearray = rec.getJSONArray("title");

                ArrayList<Dish> dishes = new ArrayList<>();
                for (int j = 0; j < titlearray.length(); ++j) {
                    JSONObject rec1 = titlearray.getJSONObject(j);
                    Dish temp = new Dish();
                    temp.name = rec1.getString("name");
                    temp.description = rec1.getString("description");
                    temp.imageName = rec1.getString("image");
                    dishes.add(temp);
                }
                category.dishes = dishes;
                // The name is read after the dish loop, so a record lacking it throws here and is
                // not added.
                category.name = rec.getString("name");
                categories.add(category);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getSupportActionBar().hide();
        title = findViewById(R.id.first);
        back = findViewById(R.id.fullLayout);
        CategoryListAdapter adapter = new CategoryListAdapter(Page31.this, categories);
        dishDetailFragment = new DishDetailFragment();
        Bundle bundle = new Bundle();
        // Needs at least one category with a non-empty dish list, or these get(0) calls throw
        // IndexOutOfBoundsException.
        bundle.putString("name", categories.get(0).name);
        bundle.putString("des", ((Dish) categories.get(0).dishes.get(0)).description);
        bundle.putString("dish", ((Dish) categories.get(0).dishes.get(0)).name);
        bundle.putString("image", ((Dish) categories.get(0).dishes.get(0)).imageName);
        title.setText(categories.get(0).name);
        dishDetailFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // show the first dish of the first category
        Screens.showFragment(new FragmentManagerWrapper(fragmentManager), dishDetailFragment, "HomeFragment", false);
        // Taps on the full layout go to a BackClickListener built with this activity and the value
        // 1.
        back.setOnClickListener(new BackClickListener(Page31.this,1));
    }
}
