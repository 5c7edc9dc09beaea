package ads;

import com.alvelio.chhattisgarh.gk.Startpg;
import com.google.android.gms.ads.MobileAds;

import adunits.FullScreenAd;

/**
 * Once the ad service is ready, gives Startpg its full-screen ad, so its cards show it first.
 */
public final class AdStartListener implements MobileAds.InitializationListener {

    public final Startpg activity;

    public AdStartListener(Startpg activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete() {
        activity.consentForm = new FullScreenAd();
    }
}
