/*
 * Builds the start screen: it looks up many CardViews, gives each a click listener carrying an
 * integer index, asks an update service for update information, and then decides whether to show a
 * rating dialog. onCreate assigns card listeners in two rounds, and a card keeps whichever
 * listener was set on it last. The update manager comes from a process-wide component in Updates
 * that is created lazily under a lock. The install-state listener that onCreate registers on that
 * manager is removed in onDestroy. showRateDialog records this launch in shared preferences,
 * checks the AppRate thresholds in order, and builds the dialog through a weakly held
 * DialogManager singleton.
 */
package com.alvelio.chhattisgarh.gk;

import callbacks.UpdateCallback;

import adunits.FullScreenAd;

import ads.AdInitListener;
import ads.AdStartListener;
import ads.ExtraPageClickListener;
import ads.ExitNoListener;
import ads.ExitYesListener;
import ads.InstallListener;
import ads.MenuClickListener;
import ads.PageClickListener2;
import ads.StartPageClickListener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.MobileAds;

import base.ActivityBase;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import rate.AppInformation;
import rate.AppRate;
import rate.DialogManager;
import rate.DialogOptions;
import rate.OnClickButtonListener;
import rate.PreferenceHelper;

import update.AppUpdateManager;
import update.AppUpdateService;
import update.ContextModule;
import update.InstallException;
import update.Logger;
import update.StoreConnection;
import update.Task;
import update.TaskExecutors;
import update.TaskSource;
import update.UpdateComponent;
import update.UpdateInfoRequest;
import update.Updates;

/**
 * Activity hosting the start page; its fields hold the state that onCreate, onDestroy and the
 * listeners built with this activity all use.
 */
public class Startpg extends ActivityBase {
    public static final int ZERO = 0;
    /**
     * Created once per activity instance, so the object registered with the update manager in
     * onCreate is the same object unregistered in onDestroy.
     */
    public final InstallListener installStateListener = new InstallListener(this);
    public FullScreenAd consentForm;
    /**
     * Assigned in onCreate from the shared update component and dereferenced again in onDestroy to
     * detach installStateListener.
     */
    public AppUpdateManager appUpdateManager;

    /**
     * Replaces the default back behaviour with a Yes/No confirmation dialog; the activity is not
     * finished here, and what "Yes" does is left to ExitYesListener, which receives this activity.
     */
    @Override
    public final void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialogue);

        builder.setTitle(R.string.app_name);
        builder.setIcon(R.drawable.icon);
        builder.setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new ExitYesListener(this))
                .setNegativeButton("No", new ExitNoListener());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    /**
     * Runs in a fixed order: content view and window styling, a first round of card listeners, a
     * second round that overwrites most of them, the update-info request, listener registration,
     * and finally showRateDialog. findViewById results are used without null checks, so every id
     * looked up here must exist in activity_startpg.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startpg);

        // MobileAds is initialized three times on this screen, each time with its own callback:
        // here with AdInitListener(22), after the first listener round with AdInitListener(23),
        // and in onStart with AdStartListener.
        MobileAds.initialize(this, new AdInitListener(22));
        Window window = this.getWindow();
        // Drawing system bar backgrounds and clearing the translucent status flag are both
        // required for the status and navigation bar colours set next to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.tabbar));
        window.setNavigationBarColor(getResources().getColor(R.color.tabbar));
        // The null check covers themes that provide no action bar, where there is nothing to hide.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // First listener round. A tap uses whichever listener was set on the card last; for
        // example, cardView01 gets PageClickListener2 with 0 here but ends with MenuClickListener
        // with 2 below.
        CardView mainview2 = findViewById(R.id.cardView01);
        mainview2.setOnClickListener(new PageClickListener2(this, ZERO));

        CardView mainview3 = findViewById(R.id.cardView02);
        mainview3.setOnClickListener(new PageClickListener2(this, 11));

        CardView mainview4 = findViewById(R.id.cardView03);
        mainview4.setOnClickListener(new PageClickListener2(this, 22));

        CardView mainview5 = findViewById(R.id.cardView1);
        mainview5.setOnClickListener(new PageClickListener2(this, 3));

        CardView mainview6 = findViewById(R.id.cardView2);
        mainview6.setOnClickListener(new PageClickListener2(this, 14));

        CardView mainview7 = findViewById(R.id.cardView3);
        mainview7.setOnClickListener(new PageClickListener2(this, 25));

        // These two cards already use MenuClickListener here, with 5 and 16, but are reassigned
        // below to indices 9 and 10.
        CardView mainview8 = findViewById(R.id.cardView11);
        mainview8.setOnClickListener(new MenuClickListener(this, 5));

        CardView mainview80 = findViewById(R.id.cardView12);
        mainview80.setOnClickListener(new MenuClickListener(this, 16));

        CardView mainview90 = findViewById(R.id.cardView4);
        mainview90.setOnClickListener(new PageClickListener2(this, 10));

        CardView mainview = findViewById(R.id.cardView0002);
        mainview.setOnClickListener(new PageClickListener2(this, 21));

        CardView mainview11 = findViewById(R.id.cardView004);
        mainview11.setOnClickListener(new ExtraPageClickListener(this, 2));

        CardView mainview111 = findViewById(R.id.cardView015);
        mainview111.setOnClickListener(new ExtraPageClickListener(this, 13));

        CardView mainview112 = findViewById(R.id.cardView026);
        mainview112.setOnClickListener(new ExtraPageClickListener(this, 24));

        // Every StartPageClickListener set on this cardView5–cardView28 group is replaced below by
        // PageClickListener2, so these indices never reach a tap.
        CardView mmainview = findViewById(R.id.cardView5);
        mmainview.setOnClickListener(new StartPageClickListener(this, 5));

        CardView mmainview9 = findViewById(R.id.cardView6);
        mmainview9.setOnClickListener(new StartPageClickListener(this, 16));

        CardView mmainview10 = findViewById(R.id.cardView7);
        mmainview10.setOnClickListener(new StartPageClickListener(this, 17));

        CardView mmainview30 = findViewById(R.id.cardView8);
        mmainview30.setOnClickListener(new StartPageClickListener(this, 18));

        CardView mmainview31 = findViewById(R.id.cardView9);
        mmainview31.setOnClickListener(new StartPageClickListener(this, 19));

        CardView mmainview40 = findViewById(R.id.cardView10);
        mmainview40.setOnClickListener(new StartPageClickListener(this, 20));

        CardView mmainview50 = findViewById(R.id.cardView13);
        mmainview50.setOnClickListener(new StartPageClickListener(this, 21));

        CardView mmainview60 = findViewById(R.id.cardView14);
        mmainview60.setOnClickListener(new StartPageClickListener(this, 22));

        CardView mmainview70 = findViewById(R.id.cardView16);
        mmainview70.setOnClickListener(new StartPageClickListener(this, 23));

        CardView mmainview700 = findViewById(R.id.cardView17);
        mmainview700.setOnClickListener(new StartPageClickListener(this, 24));

        CardView mmainview7000 = findViewById(R.id.cardView18);
        mmainview7000.setOnClickListener(new StartPageClickListener(this, 25));

        CardView mmainview70001 = findViewById(R.id.cardView19);
        mmainview70001.setOnClickListener(new StartPageClickListener(this, 26));

        CardView mmainview70002 = findViewById(R.id.cardView20);
        mmainview70002.setOnClickListener(new StartPageClickListener(this, 27));

        CardView mmainview70003 = findViewById(R.id.cardView21);
        mmainview70003.setOnClickListener(new StartPageClickListener(this, 28));

        CardView mmainview70004 = findViewById(R.id.cardView28);
        mmainview70004.setOnClickListener(new StartPageClickListener(this, 29));


        // For the cardView20 cards, the index passed does not always equal the id suffix. For
        // example, cardView20_11 gets 12 and cardView20_22 gets 23.
        CardView mainView1 = findViewById(R.id.cardView20_01);
        mainView1.setOnClickListener(new PageClickListener2(this, 1));

        CardView mainView2 = findViewById(R.id.cardView20_02);
        mainView2.setOnClickListener(new PageClickListener2(this, 2));

        CardView mainView3 = findViewById(R.id.cardView20_03);
        mainView3.setOnClickListener(new PageClickListener2(this, 3));

        CardView mainView4 = findViewById(R.id.cardView20_04);
        mainView4.setOnClickListener(new PageClickListener2(this, 4));

        CardView mainView5 = findViewById(R.id.cardView20_05);
        mainView5.setOnClickListener(new PageClickListener2(this, 5));

        CardView mainView6 = findViewById(R.id.cardView20_06);
        mainView6.setOnClickListener(new PageClickListener2(this, 6));

        CardView mainView7 = findViewById(R.id.cardView20_07);
        mainView7.setOnClickListener(new PageClickListener2(this, 7));

        CardView mainView8 = findViewById(R.id.cardView20_08);
        mainView8.setOnClickListener(new PageClickListener2(this, 8));

        CardView mainView9 = findViewById(R.id.cardView20_09);
        mainView9.setOnClickListener(new PageClickListener2(this, 9));

        CardView mainView11 = findViewById(R.id.cardView20_10);
        mainView11.setOnClickListener(new PageClickListener2(this, 10));

        CardView mainView12 = findViewById(R.id.cardView20_11);
        mainView12.setOnClickListener(new PageClickListener2(this, 12));

        CardView mainView13 = findViewById(R.id.cardView20_12);
        mainView13.setOnClickListener(new PageClickListener2(this, 13));

        CardView mainView14 = findViewById(R.id.cardView20_13);
        mainView14.setOnClickListener(new PageClickListener2(this, 14));

        CardView mainView15 = findViewById(R.id.cardView20_14);
        mainView15.setOnClickListener(new PageClickListener2(this, 15));

        CardView mainView16 = findViewById(R.id.cardView20_15);
        mainView16.setOnClickListener(new PageClickListener2(this, 16));

        CardView mainView17 = findViewById(R.id.cardView20_16);
        mainView17.setOnClickListener(new PageClickListener2(this, 17));

        CardView mainView18 = findViewById(R.id.cardView20_17);
        mainView18.setOnClickListener(new PageClickListener2(this, 18));

        CardView mainView19 = findViewById(R.id.cardView20_18);
        mainView19.setOnClickListener(new PageClickListener2(this, 19));

        CardView mainView20 = findViewById(R.id.cardView20_19);
        mainView20.setOnClickListener(new PageClickListener2(this, 20));

        CardView mainView21 = findViewById(R.id.cardView20_21);
        mainView21.setOnClickListener(new PageClickListener2(this, 21));

        CardView mainView22 = findViewById(R.id.cardView20_22);
        mainView22.setOnClickListener(new PageClickListener2(this, 23));

        CardView mainView23 = findViewById(R.id.cardView20_23);
        mainView23.setOnClickListener(new PageClickListener2(this, 24));

        CardView mainView24 = findViewById(R.id.cardView20_24);
        mainView24.setOnClickListener(new PageClickListener2(this, 25));

        CardView mainView25 = findViewById(R.id.cardView20_25);
        mainView25.setOnClickListener(new PageClickListener2(this, 26));

        CardView mainView26 = findViewById(R.id.cardView20_26);
        mainView26.setOnClickListener(new PageClickListener2(this, 27));

        CardView mainView27 = findViewById(R.id.cardView20_27);
        mainView27.setOnClickListener(new PageClickListener2(this, 28));

        CardView mainView28 = findViewById(R.id.cardView20_28);
        mainView28.setOnClickListener(new PageClickListener2(this, 29));

        CardView mainView29 = findViewById(R.id.cardView22_00);
        mainView28.setOnClickListener(new PageClickListener2(this, 0));


        // cardView21 cards start on PageClickListener2. Below, they end on ExtraPageClickListener
        // or StartPageClickListener, depending on position.
        CardView card11 = findViewById(R.id.cardView21_01);
        card11.setOnClickListener(new PageClickListener2(this, 1));

        CardView card21 = findViewById(R.id.cardView21_02);
        card21.setOnClickListener(new PageClickListener2(this, 2));

        CardView card31 = findViewById(R.id.cardView21_03);
        card31.setOnClickListener(new PageClickListener2(this, 4));

        CardView card41 = findViewById(R.id.cardView21_04);
        card41.setOnClickListener(new PageClickListener2(this, 5));

        CardView card61 = findViewById(R.id.cardView21_06);
        card61.setOnClickListener(new PageClickListener2(this, 6));

        CardView card71 = findViewById(R.id.cardView21_07);
        card71.setOnClickListener(new PageClickListener2(this, 7));

        CardView card81 = findViewById(R.id.cardView21_08);
        card81.setOnClickListener(new PageClickListener2(this, 8));

        CardView card91 = findViewById(R.id.cardView21_09);
        card91.setOnClickListener(new PageClickListener2(this, 9));

        CardView card101 = findViewById(R.id.cardView21_10);
        card101.setOnClickListener(new PageClickListener2(this, 10));

        CardView card111 = findViewById(R.id.cardView21_11);
        card111.setOnClickListener(new PageClickListener2(this, 11));

        CardView card121 = findViewById(R.id.cardView21_12);
        card121.setOnClickListener(new PageClickListener2(this, 12));

        CardView card131 = findViewById(R.id.cardView21_13);
        card131.setOnClickListener(new PageClickListener2(this, 13));

        CardView card141 = findViewById(R.id.cardView21_15);
        card141.setOnClickListener(new PageClickListener2(this, 15));

        CardView card151 = findViewById(R.id.cardView21_16);
        card151.setOnClickListener(new PageClickListener2(this, 16));

        CardView card161 = findViewById(R.id.cardView21_17);
        card161.setOnClickListener(new PageClickListener2(this, 17));

        CardView card171 = findViewById(R.id.cardView21_18);
        card171.setOnClickListener(new PageClickListener2(this, 18));

        CardView card181 = findViewById(R.id.cardView21_19);
        card181.setOnClickListener(new PageClickListener2(this, 19));

        CardView card191 = findViewById(R.id.cardView21_20);
        card191.setOnClickListener(new PageClickListener2(this, 20));

        CardView card201 = findViewById(R.id.cardView21_21);
        card201.setOnClickListener(new PageClickListener2(this, 21));

        CardView card211 = findViewById(R.id.cardView21_22);
        card211.setOnClickListener(new PageClickListener2(this, 22));

        CardView card221 = findViewById(R.id.cardView21_23);
        card221.setOnClickListener(new PageClickListener2(this, 23));

        CardView card231 = findViewById(R.id.cardView21_25);
        card231.setOnClickListener(new PageClickListener2(this, 24));

        CardView card241 = findViewById(R.id.cardView21_26);
        card241.setOnClickListener(new PageClickListener2(this, 26));

        CardView card251 = findViewById(R.id.cardView21_27);
        card251.setOnClickListener(new PageClickListener2(this, 27));

        CardView card261 = findViewById(R.id.cardView21_28);
        card261.setOnClickListener(new PageClickListener2(this, 28));

        CardView card271 = findViewById(R.id.cardView21_29);
        card271.setOnClickListener(new PageClickListener2(this, 29));

        // view22's MenuClickListener(0) is replaced below by StartPageClickListener(15). homeIcon
        // is never reassigned and keeps MenuClickListener(1), alongside the MenuClickListener
        // indices 2 to 15 (except 5) that the upper cards end with.
        CardView view22 = findViewById(R.id.cardView23_01);
        view22.setOnClickListener(new MenuClickListener(this, 0));

        Button homeIcon = findViewById(R.id.home_icon);
        homeIcon.setOnClickListener(new MenuClickListener(this, 1));

        // This second initialization runs after the first listener round, and its callback carries
        // 23 instead of 22.
        MobileAds.initialize(this, new AdInitListener(23));

        // Each card's final listener replaces the one set above
        mainview2.setOnClickListener(new MenuClickListener(this, 2));
        mainview3.setOnClickListener(new MenuClickListener(this, 3));
        mainview4.setOnClickListener(new MenuClickListener(this, 4));
        mainview5.setOnClickListener(new MenuClickListener(this, 6));
        mainview6.setOnClickListener(new MenuClickListener(this, 7));
        mainview7.setOnClickListener(new MenuClickListener(this, 8));
        mainview8.setOnClickListener(new MenuClickListener(this, 9));
        mainview80.setOnClickListener(new MenuClickListener(this, 10));
        mainview90.setOnClickListener(new MenuClickListener(this, 11));
        mainview.setOnClickListener(new MenuClickListener(this, 12));
        mainview11.setOnClickListener(new MenuClickListener(this, 13));
        mainview111.setOnClickListener(new MenuClickListener(this, 14));
        mainview112.setOnClickListener(new MenuClickListener(this, 15));

        // The final PageClickListener2 indices over this group and mainView1–mainView14 run 0 to
        // 29, except 10 and 21.
        mmainview.setOnClickListener(new PageClickListener2(this, 0));
        mmainview9.setOnClickListener(new PageClickListener2(this, 1));
        mmainview10.setOnClickListener(new PageClickListener2(this, 2));
        mmainview30.setOnClickListener(new PageClickListener2(this, 3));
        mmainview31.setOnClickListener(new PageClickListener2(this, 4));
        mmainview40.setOnClickListener(new PageClickListener2(this, 5));
        mmainview50.setOnClickListener(new PageClickListener2(this, 6));
        mmainview60.setOnClickListener(new PageClickListener2(this, 7));
        mmainview70.setOnClickListener(new PageClickListener2(this, 8));
        mmainview700.setOnClickListener(new PageClickListener2(this, 9));
        mmainview7000.setOnClickListener(new PageClickListener2(this, 11));
        mmainview70001.setOnClickListener(new PageClickListener2(this, 12));
        mmainview70002.setOnClickListener(new PageClickListener2(this, 13));
        mmainview70003.setOnClickListener(new PageClickListener2(this, 14));
        mmainview70004.setOnClickListener(new PageClickListener2(this, 15));
        mainView1.setOnClickListener(new PageClickListener2(this, 16));
        mainView2.setOnClickListener(new PageClickListener2(this, 17));
        mainView3.setOnClickListener(new PageClickListener2(this, 18));
        mainView4.setOnClickListener(new PageClickListener2(this, 19));
        mainView5.setOnClickListener(new PageClickListener2(this, 20));
        mainView6.setOnClickListener(new PageClickListener2(this, 22));
        mainView7.setOnClickListener(new PageClickListener2(this, 23));
        mainView8.setOnClickListener(new PageClickListener2(this, 24));
        mainView9.setOnClickListener(new PageClickListener2(this, 25));
        mainView11.setOnClickListener(new PageClickListener2(this, 26));
        mainView12.setOnClickListener(new PageClickListener2(this, 27));
        mainView13.setOnClickListener(new PageClickListener2(this, 28));
        mainView14.setOnClickListener(new PageClickListener2(this, 29));

        // The final ExtraPageClickListener indices over mainView15–mainView29 and card11–card131
        // run 0 to 29, except 2, 13 and 24.
        mainView15.setOnClickListener(new ExtraPageClickListener(this, 0));
        mainView16.setOnClickListener(new ExtraPageClickListener(this, 1));
        mainView17.setOnClickListener(new ExtraPageClickListener(this, 3));
        mainView18.setOnClickListener(new ExtraPageClickListener(this, 4));
        mainView19.setOnClickListener(new ExtraPageClickListener(this, 5));
        mainView20.setOnClickListener(new ExtraPageClickListener(this, 6));
        mainView21.setOnClickListener(new ExtraPageClickListener(this, 7));
        mainView22.setOnClickListener(new ExtraPageClickListener(this, 8));
        mainView23.setOnClickListener(new ExtraPageClickListener(this, 9));
        mainView24.setOnClickListener(new ExtraPageClickListener(this, 10));
        mainView25.setOnClickListener(new ExtraPageClickListener(this, 11));
        mainView26.setOnClickListener(new ExtraPageClickListener(this, 12));
        mainView27.setOnClickListener(new ExtraPageClickListener(this, 14));
        mainView28.setOnClickListener(new ExtraPageClickListener(this, 15));
        mainView29.setOnClickListener(new ExtraPageClickListener(this, 16));
        card11.setOnClickListener(new ExtraPageClickListener(this, 17));
        card21.setOnClickListener(new ExtraPageClickListener(this, 18));
        card31.setOnClickListener(new ExtraPageClickListener(this, 19));
        card41.setOnClickListener(new ExtraPageClickListener(this, 20));
        card61.setOnClickListener(new ExtraPageClickListener(this, 21));
        card71.setOnClickListener(new ExtraPageClickListener(this, 22));
        card81.setOnClickListener(new ExtraPageClickListener(this, 23));
        card91.setOnClickListener(new ExtraPageClickListener(this, 25));
        card101.setOnClickListener(new ExtraPageClickListener(this, 26));
        card111.setOnClickListener(new ExtraPageClickListener(this, 27));
        card121.setOnClickListener(new ExtraPageClickListener(this, 28));
        card131.setOnClickListener(new ExtraPageClickListener(this, 29));

        // The final StartPageClickListener indices over card141–card271 and view22 run 0 to 15,
        // except 5.
        card141.setOnClickListener(new StartPageClickListener(this, 0));
        card151.setOnClickListener(new StartPageClickListener(this, 1));
        card161.setOnClickListener(new StartPageClickListener(this, 2));
        card171.setOnClickListener(new StartPageClickListener(this, 3));
        card181.setOnClickListener(new StartPageClickListener(this, 4));
        card191.setOnClickListener(new StartPageClickListener(this, 6));
        card201.setOnClickListener(new StartPageClickListener(this, 7));
        card211.setOnClickListener(new StartPageClickListener(this, 8));
        card221.setOnClickListener(new StartPageClickListener(this, 9));
        card231.setOnClickListener(new StartPageClickListener(this, 10));
        card241.setOnClickListener(new StartPageClickListener(this, 11));
        card251.setOnClickListener(new StartPageClickListener(this, 12));
        card261.setOnClickListener(new StartPageClickListener(this, 13));
        card271.setOnClickListener(new StartPageClickListener(this, 14));
        view22.setOnClickListener(new StartPageClickListener(this, 15));

        // Request app update info; error -9 is reported when the update service is unavailable
        UpdateComponent updateComponent;
        // Double-checked creation under the Updates class lock, so Updates.component is built once
        // per process and later activities reuse it. The application context is preferred, and
        // this activity is passed only if getApplicationContext returns null.
        synchronized (Updates.class) {
            if (Updates.component == null) {
                Context applicationContext;
                ContextModule contextModule = new ContextModule((applicationContext = getApplicationContext()) == null ? this : applicationContext);
                Updates.component = new UpdateComponent(contextModule);
            }
            updateComponent = Updates.component;
        }
        AppUpdateManager updateManager = updateComponent.managerProvider.get();
        appUpdateManager = updateManager;
        // The package name identifies this app in the update-info request built below.
        String packageName = updateManager.context.getPackageName();
        AppUpdateService updateService = updateManager.service;
        StoreConnection serviceConnection = updateService.connection;
        Task updateInfoTask;
        // Both branches leave a Task in updateInfoTask, so the completion listener below is
        // attached the same way whether or not the service connection exists.
        if (serviceConnection == null) {
            Logger logger = AppUpdateService.logger;
            // The message is only formatted when Log.ERROR is loggable for the tag.
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", Logger.format(logger.tag, "onError(%d)", -9));
            }
            updateInfoTask = Updates.failedTask(new InstallException(-9));
        } else {
            // The inner request carries the service, package name and taskSource. The outer
            // request wraps it together with the connection and the argument 2, and is posted to
            // the connection's handler. The request therefore runs there asynchronously, and its
            // outcome arrives later through taskSource.task.
            AppUpdateService.logger.info("requestUpdateInfo(%s)", packageName);
            TaskSource taskSource = new TaskSource();
            UpdateInfoRequest request = new UpdateInfoRequest(updateService, taskSource, packageName, taskSource);
            UpdateInfoRequest postedRequest = new UpdateInfoRequest(serviceConnection, taskSource, taskSource, request, 2);
            serviceConnection.getHandler().post(postedRequest);
            updateInfoTask = taskSource.task;
        }
        // UpdateCallback gets this activity and 8. It is run by TaskExecutors.MAIN_THREAD when the
        // task completes, including the already-failed task from the null-connection branch.
        UpdateCallback updateInfoListener = new UpdateCallback(this, 8);
        updateInfoTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, updateInfoListener);
        // Registered on the shared manager here and paired with unregisterListener in onDestroy,
        // so a destroyed activity's listener is removed from it.
        appUpdateManager.registerListener(installStateListener);
        // Runs last in onCreate, after every listener and the update request are in place. It may
        // return without showing anything.
        showRateDialog();
    }


    /**
     * Runs on every start of this activity, including returns from other screens, so
     * MobileAds.initialize is called with AdStartListener each time the screen becomes visible.
     */
    @Override
    public final void onStart() {
        super.onStart();
        MobileAds.initialize(this, new AdStartListener(this));
    }

    /**
     * Calls super first, then detaches the listener. appUpdateManager is set in onCreate and must
     * already be non-null when this runs.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The update manager outlives this screen, so the listener registered in onCreate leaves it here.
        appUpdateManager.unregisterListener(installStateListener);
    }


    /**
     * Configures the AppRate thresholds, records this launch in the rate preferences, then checks
     * the gates in order: agree flag, launch count, install delay, remind interval, remind launch
     * gap and custom events. Any failed gate returns silently. Only the finishing-activity,
     * exception and failed-creation paths at the end log a warning under ANDROIDRATE.
     */
    public final void showRateDialog() {
        AppRate rate = AppRate.with(this);
        // (short) 0 * 86400000L evaluates to 0, so the install-delay gate below is skipped.
        // remindInterval becomes 86400000, which the code compares against differences of
        // Date.getTime() values, so it is one day in milliseconds.
        rate.installDelay = (short) 0 * 86400000L;
        // With launchTimes 2, the dialog cannot pass the launch gate on the first launch. That
        // launch stores a count of 1, and the second launch raises it to 2, which satisfies 2 >=
        // 2.
        rate.launchTimes = 2;
        rate.remindInterval = 86400000L * (short) 1;
        rate.remindLaunchTimes = 1;
        Context context = rate.context;
        // A stored install date of 0, the getLong default, is taken to mean that no rate record
        // exists yet. This branch writes the whole record at once, with the install date set to
        // now and the launch count set to 1.
        if (PreferenceHelper.getPreferences(context).getLong("androidrate_install_date", 0L) == 0L) {
            // First launch: store the initial rating state
            PreferenceHelper.getPreferences(context).edit().putString("androidrate_365_day_period_dialog_launch_times", ":0y0-0:")
                    .putLong("androidrate_dialog_first_launch_time", 0L)
                    .putLong("androidrate_install_date", new Date().getTime()).putInt("androidrate_launch_times", 1)
                    .putLong("androidrate_remind_interval", 0L).putInt("androidrate_remind_launches_number", 0)
                    .putLong("androidrate_version_code", AppInformation.of(context).versionCode)
                    .putString("androidrate_version_name", AppInformation.of(context).versionName).apply();
            // Reads the agree flag with default true and writes true back only if it reads true.
            // An absent flag thus becomes an explicit true, while a stored false is left
            // unchanged.
            if (context.getSharedPreferences("androidrate_pref_file", Context.MODE_PRIVATE).getBoolean("androidrate_is_agree_show_dialog", true)) {
                PreferenceHelper.getEditor(context).putBoolean("androidrate_is_agree_show_dialog", true).apply();
            }
        } else {
            // Increments the stored launch count, for example 1 to 2. The value passes through
            // short, so a stored 32767 would become -32768 instead of 32768.
            short launchTimes = (short) ((short) PreferenceHelper.getPreferences(context).getInt("androidrate_launch_times", 0) + 1);
            PreferenceHelper.getPreferences(context).edit().putInt("androidrate_launch_times", launchTimes).apply();
            // Version code and name are rewritten only when they differ from the stored ones. A
            // version change does not reset the launch count or the reminder fields here.
            if (AppInformation.of(context).versionCode
                    != context.getSharedPreferences("androidrate_pref_file", Context.MODE_PRIVATE).getLong("androidrate_version_code", 0L)) {
                PreferenceHelper.getPreferences(context).edit().putLong("androidrate_version_code", AppInformation.of(context).versionCode).apply();
            }
            if (!AppInformation.of(context).versionName
                    .equals(context.getSharedPreferences("androidrate_pref_file", Context.MODE_PRIVATE).getString("androidrate_version_name", ""))) {
                PreferenceHelper.getPreferences(context).edit().putString("androidrate_version_name", AppInformation.of(context).versionName).apply();
            }
        }
        // Each option is set through AppRate.with(this). These texts and the theme are read by the
        // dialog builder below, which falls back to string resources only for options that are
        // null.
        AppRate.with(this).options.negativeText = "नही, धन्यवाद";
        AppRate.with(this).options.positiveText = "रेट करे";
        AppRate.with(this).options.message = "अगर आपको हमारा एप अच्छा लगा हो, तो \"रेट करे\" पर क्लिक करके हमे 5 STAR ⭐⭐⭐⭐⭐ रेटिंग दे कर सहयोग करें ।";
        AppRate.with(this).options.title = "अपनी सलाह दें";
        AppRate.with(this).options.neutralText = "अभी नहीं बाद में";
        AppRate.with(this).options.theme = R.style.dialogue;
        // All gates read from AppRate.instance and its context. If the instance is null, the
        // method ends without showing a dialog.
        if (AppRate.instance != null) {
            AppRate instance = AppRate.instance;
            Context instanceContext = instance.context;
            // The dialog must not be turned off and the launch count must reach instance.launchTimes. Either
            // failure skips everything below.
            if (PreferenceHelper.getPreferences(instanceContext).getBoolean("androidrate_is_agree_show_dialog", true)
                    && (short) PreferenceHelper.getPreferences(instanceContext).getInt("androidrate_launch_times", 0) >= instance.launchTimes) {
                // Install-delay gate. For example, with an installDelay of one day and an install
                // date one hour ago, now minus installDate is less than the delay and the method
                // returns.
                if (instance.installDelay != 0L) {
                    long installDate = instanceContext.getSharedPreferences("androidrate_pref_file", Context.MODE_PRIVATE).getLong("androidrate_install_date", 0L);
                    long installDelay = instance.installDelay;
                    if (new Date().getTime() - installDate < installDelay) {
                        return;
                    }
                }
                // Remind-interval gate. It applies only when both the configured interval and the
                // stored reminder time are nonzero. With the one-day interval, a reminder stored
                // three hours ago returns early, while one stored 25 hours ago passes.
                if (instance.remindInterval != 0L && PreferenceHelper.getPreferences(instanceContext).getLong("androidrate_remind_interval", 0L) != 0L) {
                    long remindTime = PreferenceHelper.getPreferences(instanceContext).getLong("androidrate_remind_interval", 0L);
                    long remindDelay = instance.remindInterval;
                    if (new Date().getTime() - remindTime < remindDelay) {
                        return;
                    }
                }
                // Example with instance.remindLaunchTimes = 1: reminder recorded at launch 5, now launch 6, so 6 -
                // 5 = 1 ≥ 1 and the dialog is allowed. A stored reminder launch of 0 always
                // passes.
                if (instance.remindLaunchTimes == 0 || (short) PreferenceHelper.getPreferences(instanceContext).getInt("androidrate_remind_launches_number", 0) == 0
                        || (short) PreferenceHelper.getPreferences(instanceContext).getInt("androidrate_launch_times", 0)
                        - (short) PreferenceHelper.getPreferences(instanceContext).getInt("androidrate_remind_launches_number", 0) >= instance.remindLaunchTimes) {
                    ArrayMap customEvents = instance.customEvents;
                    // Every custom event must have reached its required count
                    checkCustomEvents: {
                        // An empty map skips this check. Otherwise the do-while walks each entry:
                        // when every stored count meets its required count, the iterator runs out
                        // and the labelled break jumps to the dialog code. The first event that
                        // falls short ends the loop and reaches return; for example, an event
                        // requiring 3 with a stored count of 2 returns.
                        if (!customEvents.isEmpty()) {
                            Iterator iterator = customEvents.entrySet().iterator();
                            Map.Entry entry;
                            String key;
                            do {
                                if (!iterator.hasNext()) {
                                    break checkCustomEvents;
                                }
                                entry = (Map.Entry) iterator.next();
                                key = (String) entry.getKey();
                            } while ((short) instanceContext.getSharedPreferences("androidrate_pref_file", Context.MODE_PRIVATE)
                                    .getInt("androidrate_custom_event_prefix_".concat(String.valueOf(key)), 0)
                                    >= ((Short) entry.getValue()).shortValue());
                            return;
                        }
                    }
                    // If a dialog from an earlier call is still alive, it is dismissed and its
                    // weak reference cleared before a new one is built. This keeps an older rate
                    // dialog from staying on screen next to the new one.
                    AppRate rateInstance = AppRate.instance;
                    Reference previousDialog = rateInstance.dialog;
                    if (previousDialog != null && previousDialog.get() != null) {
                        rateInstance.dialog.get().dismiss();
                    }
                    Reference oldDialog = rateInstance.dialog;
                    if (oldDialog != null) {
                        oldDialog.clear();
                    }
                    DialogOptions options = rateInstance.options;
                    OnClickButtonListener buttonListener = rateInstance.buttonListener;
                    // DialogManager is kept in a static WeakReference. If the manager is still
                    // alive, only its activity is switched to this one, and its options and button
                    // listener are not replaced. Otherwise a new manager is created under the
                    // class lock, with the check repeated inside so that two threads cannot both
                    // create one.
                    if (DialogManager.singleton != null && DialogManager.singleton.get() != null) {
                        DialogManager.singleton.get().activity = this;
                    } else {
                        synchronized (DialogManager.class) {
                            if (DialogManager.singleton != null && DialogManager.singleton.get() != null) {
                                DialogManager.singleton.get().activity = this;
                            } else {
                                if (DialogManager.singleton != null) {
                                    DialogManager.singleton.clear();
                                }
                                DialogManager newManager = new DialogManager(this, options, buttonListener);
                                DialogManager.singleton = new WeakReference<>(newManager);
                            }
                        }
                    }
                    DialogManager dialogManager = DialogManager.singleton.get();
                    Startpg activity = dialogManager.activity;
                    DialogOptions dialogOptions = dialogManager.options;
                    int theme = dialogOptions.theme;
                    AlertDialog.Builder builder;
                    // A theme of 0 is treated as "no theme set", so the builder's default theme is
                    // used. Any other value is passed to the builder as the dialog's theme.
                    if (theme == 0) {
                        builder = new AlertDialog.Builder(activity);
                    } else {
                        builder = new AlertDialog.Builder(activity, theme);
                    }
                    String message = dialogOptions.message;
                    // Message, title and the three button texts each fall back to a string
                    // resource only when the corresponding option is null.
                    builder.setMessage(message == null ? dialogManager.activity.getString(R.string.rate_message) : message);
                    String title = dialogOptions.title;
                    builder.setTitle(title == null ? dialogManager.activity.getString(R.string.rate_title) : title);
                    // Not cancelable, so the back key and outside taps do not close it. The user
                    // has to pick the positive, neutral or negative button, each handled by the
                    // manager's own listener.
                    builder.setCancelable(false);
                    String positiveText = dialogOptions.positiveText;
                    builder.setPositiveButton(positiveText == null ? dialogManager.activity.getString(R.string.rate_yes) : positiveText, dialogManager.positiveListener);
                    String neutralText = dialogOptions.neutralText;
                    builder.setNeutralButton(neutralText == null ? dialogManager.activity.getString(R.string.rate_later) : neutralText, dialogManager.neutralListener);
                    String negativeText = dialogOptions.negativeText;
                    builder.setNegativeButton(negativeText == null ? dialogManager.activity.getString(R.string.rate_no) : negativeText, dialogManager.negativeListener);
                    Dialog dialog = builder.create();
                    // Show and dismiss listeners from the manager are attached only when create()
                    // returned a dialog.
                    if (dialog != null) {
                        dialog.setOnShowListener(dialogManager.showListener);
                        dialog.setOnDismissListener(dialogManager.dismissListener);
                    }
                    // The new dialog is stored weakly in rateInstance.dialog, so the next call can
                    // dismiss it even though this method keeps no strong link.
                    if ((rateInstance.dialog = new WeakReference<>(dialog)).get() != null) {
                        try {
                            // A finishing activity cannot host the dialog, so showing is skipped
                            // with a warning. The try also catches any exception from show(), so
                            // this step returns normally into onCreate instead of throwing.
                            if (isFinishing()) {
                                Log.w("ANDROIDRATE",
                                        "Failed to rate app, can't show rate dialog, because activity is in the process of finishing");
                                return;
                            }
                            rateInstance.dialog.get().show();
                            return;
                        } catch (Exception e) {
                            Log.w("ANDROIDRATE",
                                    "Failed to rate app, can't show rate dialog, because unpredictable exception", e);
                            return;
                        }
                    }
                    // Reached only when the weak reference is already empty even though the local
                    // variable still holds the dialog, which means create() returned null.
                    Log.w("ANDROIDRATE", "Failed to rate app, can't create rate dialog");
                }
            }
        }
    }

}
