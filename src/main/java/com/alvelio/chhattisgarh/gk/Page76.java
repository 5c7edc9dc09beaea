/*
 * Builds one content page from the bundled asset 76.json. After window styling and a banner ad
 * request, onCreate turns the asset into Category objects holding Dish entries and opens a
 * DishDetailFragment for the first category's first dish. The categories field links these steps:
 * the header title, the fragment's arguments and the adapter all read it, so the parse has to run
 * before them. Pressing back closes the page.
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
import ads.ClickListener;
import ads.Dish;
import ads.DishDetailFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Page76 extends ActivityBase {
    public final String logTag="Page76";
    public DishDetailFragment homeFragment;
    /**
     * Empty rather than null until onCreate replaces it with a new list at the "ec" array and
     * fills it one Category per element.
     */
    public ArrayList<Category> categories = new ArrayList<>();
    public AdView adView;
    public TextView titleText;
    public RelativeLayout clickableLayout;



    @Override
    public final void onBackPressed() {

        super.onBackPressed();
        Intent intent = new Intent(this , Startpg.class);

        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        final Window window  = getWindow();
        // Setting the status and navigation bar colours below takes effect only with bar
        // backgrounds drawn by the window and translucent status cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.black));
        window.setNavigationBarColor(getResources().getColor(R.color.black22));

        MobileAds.initialize(this, new AdInitListener(12));
        adView = findViewById(R.id.adView);
        AdRequestBuilder requestBuilder = new AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(requestBuilder);
        adView.loadAd(adRequest);
        // load data
        String json = null;
        try {
            InputStream inputStream = getAssets().open("76.json");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, "UTF-8");
            Log.e(logTag, "Json response " + json);
        } catch (IOException ex) {
            // A failed asset read is just printed; json is left null and the parse that follows
            // has no text to work on.
            ex.printStackTrace();
        }

        try {
            JSONObject jsonObject= new JSONObject(json);
            // Example input
            // {"ec":[{"name":"A","title":[{"name":"d1","description":"x","image":"i1"}]}]} yields
            // one Category A with one Dish d1; note the dish array sits under "title".
            JSONArray ech=jsonObject.getJSONArray("ec");

            categories= new ArrayList<>();

            for(int i=0;i<ech.length();i++){
                Category category =new Category();
                JSONObject cat= ech.getJSONObject(i);
                JSONArray dishes=cat.getJSONArray("title");
                ArrayList<Dish> dishes1=new ArrayList<>();

                for (int j=0;j<dishes.length();j++){
                    JSONObject dish=dishes.getJSONObject(j);
                    Dish dys=new Dish();

                    dys.name = dish.getString("name");
                    dys.description = dish.getString("description");
                    dys.imageName = dish.getString("image");
                    dishes1.add(dys);
                }
                // Categories are appended only once every dish in them has parsed; a JSONException
                // stops the loop, so the list keeps just the categories completed before it.
                category.dishes = dishes1;
                category.name = cat.getString("name");
                categories.add(category);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getSupportActionBar().hide();

        titleText = findViewById(R.id.titleText);

        clickableLayout = (RelativeLayout) findViewById(R.id.clickableLayout);
        CategoryListAdapter mAdapter = new CategoryListAdapter(this, categories);
        homeFragment = new DishDetailFragment();
        Bundle bundle = new Bundle();
        // The first category and its first dish seed the fragment; with no category or no dish in
        // it, get(0) throws IndexOutOfBoundsException.
        bundle.putString("name", categories.get(0).name);
        bundle.putString("des", categories.get(0).dishes.get(0).description);
        bundle.putString("dish", categories.get(0).dishes.get(0).name);
        bundle.putString("image", categories.get(0).dishes.get(0).imageName);

        titleText.setText(categories.get(0).name);
        // setArguments comes before the fragment is shown, so its name, des, dish and image keys
        // exist when it is created.
        homeFragment.setArguments(bundle);
        // hand the detail fragment to a new transaction under its tag
        Screens.showFragment(new FragmentManagerWrapper(getSupportFragmentManager()), homeFragment, "HomeFragment", false);


        // The clickable layout's taps are handled by a ClickListener given this page and 21 minus
        // one, that is 20.
        clickableLayout.setOnClickListener(new ClickListener((Page76) this, 20));

    }
}
