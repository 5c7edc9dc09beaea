package com.alvelio.chhattisgarh.gk;

import overlay.ButtonClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;

import base.ActivityBase;

import java.net.InetAddress;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import ads.ConnectivityProbe;

public class ActivityInternet extends ActivityBase {
    public Button retryButton;
    public ProgressBar progressBar;

    /**
     * Blocks the caller for up to 10 seconds while ConnectivityProbe runs on its own single-thread
     * executor. A probe that throws, is interrupted or times out leaves inetAddress null, so the
     * result is false. The executor is shut down either way, so its thread ends with the probe.
     */
    public static boolean hasInternet() {
        InetAddress inetAddress = null;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<InetAddress> future = executor.submit(new ConnectivityProbe());
            inetAddress = future.get(10000, TimeUnit.MILLISECONDS);
            // Reached only when the probe finished within the timeout.
            future.cancel(true);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // a failed or timed-out lookup counts as no connection
        } finally {
            executor.shutdownNow();
        }
        return inetAddress != null && !inetAddress.equals("");

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.background_dark));
        window.setNavigationBarColor(getResources().getColor(R.color.background));
        retryButton = findViewById(R.id.btn_retry);
        progressBar = findViewById(R.id.progressBar);

        retryButton.setOnClickListener(new ButtonClickListener(this, 7));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including a return from Retry. The check can take up to 10 seconds,
        // so it runs on its own thread and its result is shown on the main thread.
        new Thread(() -> {
            boolean connected = hasInternet();
            runOnUiThread(() -> {
                // A screen already left (Back, or an earlier check that opened Startpg) stays closed.
                if (isFinishing()) {
                    return;
                }
                if (connected) {
                    Intent intent =
                            new Intent( this, Startpg.class);
                    startActivity(intent);
                    // Finishing keeps this screen off the back stack, so Back from Startpg does not return
                    // here.
                    finish();
                    return;
                }
                // Reached only without a connection: hide progress and offer a retry.
                progressBar.setVisibility(View.GONE);
                retryButton.setEnabled(true);
                retryButton.setText("TRY AGAIN");
            });
        }).start();
    }
}
