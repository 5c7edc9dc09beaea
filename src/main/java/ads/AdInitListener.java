package ads;

import com.google.android.gms.ads.MobileAds;

/**
 * Told when the ad service has started. Nothing waits on it; the code names the screen that asked.
 */
public final class AdInitListener implements MobileAds.InitializationListener {

    public final int code;

    public AdInitListener(int code) {
        this.code = code;
    }

    @Override
    public final void onInitializationComplete() {
    }
}
