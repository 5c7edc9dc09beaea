/*
 * Builds one content page from the bundled asset 6.json. onCreate sets up the window and ads, and
 * turns the asset into a list of Category objects, each holding Dish entries. It then opens a
 * DishDetailFragment with the first entry of the first category and puts that category's name in
 * the title view. The order matters: the arguments and the title both read groups, so they come
 * after parsing. Pressing back finishes the page.
 */
package com.alvelio.chhattisgarh.gk;

import adrequest.AdRequestBuilder;
import adrequest.AdRequest;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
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
import ads.ClickListener;
import ads.Dish;
import ads.DishDetailFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Page6 extends ActivityBase {
    public DishDetailFragment contentFragment;
    public AdView adView;
    public TextView nameView;
    public RelativeLayout nextLayout;
    public final String logTag = "Page6";
    /**
     * Categories in the order they appear in the asset; reassigned when parsing begins and indexed
     * at 0 afterwards.
     */
    public ArrayList groups = new ArrayList();

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, Startpg.class);

        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gk);
        // 128 is FLAG_KEEP_SCREEN_ON, keeping the screen awake while this page shows.
        getWindow().addFlags(128);
        Window window = getWindow();
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and 67108864 is
        // FLAG_TRANSLUCENT_STATUS; the bar colours set next take effect only with the first set
        // and the second cleared.
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(getResources().getColor(R.color.statusbartop));
        window.setNavigationBarColor(getResources().getColor(R.color.statusbardown));

        MobileAds.initialize(this, new AdInitListener(24));
        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest(new AdRequestBuilder(0)));

        final String str = "6.json";
        String loadJSONFromAsset = null;
        try {
            AssetManager assets = getAssets();
            InputStream streamOpen = assets.open(str);
            // The buffer length comes from available(), one read fills it, and the bytes are
            // decoded as UTF-8; an IOException prints its trace and leaves loadJSONFromAsset null.
            byte[] bArr = new byte[streamOpen.available()];
            streamOpen.read(bArr);
            streamOpen.close();
            loadJSONFromAsset = new String(bArr, "UTF-8");
            Log.e(logTag, "Json response " + loadJSONFromAsset);
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
        final JSONArray array;
        try {
            // For {"ec":[{"name":"A","title":[{"name":"x","description":"y","image":"z"}]}]} the
            // loops produce one Category A with one Dish x. Each category is appended only once
            // its entries and name have parsed, so on JSONException groups keeps only the
            // categories finished earlier.
            array = new JSONObject(loadJSONFromAsset).getJSONArray("ec");
            this.groups = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                Category category = new Category();
                final JSONObject jSONObject = array.getJSONObject(i);
                final JSONArray jSONArray = jSONObject.getJSONArray("title");
                final ArrayList dishes = new ArrayList();
                for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                    Dish dish = new Dish();
                    dish.name = jSONObject2.getString("name");
                    dish.description = jSONObject2.getString("description");
                    dish.imageName = jSONObject2.getString("image");
                    dishes.add(dish);
                }
                category.dishes = dishes;
                category.name = jSONObject.getString("name");
                this.groups.add(category);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getSupportActionBar().hide();
        nameView = findViewById(R.id.root_navigation_drawer_title);
        this.nextLayout = findViewById(R.id.page10);
        new CategoryListAdapter(this, this.groups);
        contentFragment = new DishDetailFragment();
        bundle = new Bundle();
        // The asset must yield a first category with at least one entry; otherwise get(0) throws
        // IndexOutOfBoundsException and onCreate stops.
        bundle.putString("name", ((Category) this.groups.get(0)).name);
        bundle.putString("des", ((Dish) ((Category) this.groups.get(0)).dishes.get(0)).description);
        bundle.putString("dish", ((Dish) ((Category) this.groups.get(0)).dishes.get(0)).name);
        bundle.putString("image", ((Dish) ((Category) this.groups.get(0)).dishes.get(0)).imageName);
        this.nameView.setText(((Category) this.groups.get(0)).name);
        // Arguments are set before Screens.showFragment adds the fragment under the tag
        // HomeFragment.
        contentFragment.setArguments(bundle);
        Screens.showFragment(new FragmentManagerWrapper(getSupportFragmentManager()), contentFragment, "HomeFragment", false);
        this.nextLayout.setOnClickListener(new ClickListener(this, 2));
    }
}
