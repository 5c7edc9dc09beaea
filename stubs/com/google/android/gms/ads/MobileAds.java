// Stand-in for the ad service's entry point: initialization completes at once.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public interface InitializationListener {
        void onInitializationComplete();
    }

    public static void initialize(Context context, InitializationListener listener) {
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }
}
