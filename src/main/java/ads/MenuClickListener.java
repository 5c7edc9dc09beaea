/*
 * Click handler for the start page menu; it chooses what to open from an action number fixed at
 * construction. Actions 0, 1 and 5, and any value without a case, open Page83, Sett, Page7 and
 * Page8 straight away. Every other action first checks Startpg's consentForm. When that field is
 * set, the full-screen form is shown and an InterstitialCallback is attached with a code of its
 * own; otherwise Screens.open goes straight to the target. Action 2 leads to MainActivity, 3 and 4
 * to Page2 and Page3, and 6 to 15 to Page4 to Page13.
 */
package ads;

import android.content.Intent;
import android.view.View;

import com.alvelio.chhattisgarh.gk.MainActivity;
import com.alvelio.chhattisgarh.gk.Page10;
import com.alvelio.chhattisgarh.gk.Page11;
import com.alvelio.chhattisgarh.gk.Page12;
import com.alvelio.chhattisgarh.gk.Page13;
import com.alvelio.chhattisgarh.gk.Page2;
import com.alvelio.chhattisgarh.gk.Page3;
import com.alvelio.chhattisgarh.gk.Page4;
import com.alvelio.chhattisgarh.gk.Page5;
import com.alvelio.chhattisgarh.gk.Page6;
import com.alvelio.chhattisgarh.gk.Page7;
import com.alvelio.chhattisgarh.gk.Page8;
import com.alvelio.chhattisgarh.gk.Page83;
import com.alvelio.chhattisgarh.gk.Page9;
import com.alvelio.chhattisgarh.gk.Sett;
import com.alvelio.chhattisgarh.gk.Startpg;
import com.alvelio.chhattisgarh.gk.Screens;

import adunits.FullScreenAd;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 to 15 falls to the default branch, which opens Page8.
     */
    public final int action;
    /**
     * Start page whose consentForm field decides whether a form is shown before moving on.
     */
    public final Startpg activity;

    /**
     * Arguments are stored as given; nothing is checked until onClick runs.
     */
    public MenuClickListener(Startpg startpg, int action) {
        this.action = action;
        this.activity = startpg;
    }

    @Override
    public void onClick(View view) {
        Startpg startpg = this.activity;
        switch (action) {
            case 0:
                // Actions 0 and 1 skip the consentForm check and open their screen with a plain
                // startActivity.
                startpg.startActivity(new Intent(startpg, Page83.class));
                return;
            case 1:
                startpg.startActivity(new Intent(startpg, Sett.class));
                return;
            // With no consentForm the target opens right away through Screens.open. Otherwise show()
            // runs first, and the callback is attached only after it returns.
            case 2: {
                // Codes passed to InterstitialCallback run from 12 to 24 across the gated cases in
                // order: action 2 gives 12, action 6 gives 15 and action 15 gives 24.
                FullScreenAd interstitial = startpg.consentForm;
                if (interstitial != null) {
                    interstitial.showForm(startpg);
                    startpg.consentForm.setCallback(new InterstitialCallback(this, 12));
                    return;
                }
                Screens.open(startpg, MainActivity.class);
                return;
            }
            case 3: {
                FullScreenAd interstitial = startpg.consentForm;
                if (interstitial != null) {
                    interstitial.showForm(startpg);
                    startpg.consentForm.setCallback(new InterstitialCallback(this, 13));
                    return;
                }
                Screens.open(startpg, Page2.class);
                return;
            }
            case 4: {
                FullScreenAd interstitial = startpg.consentForm;
                if (interstitial != null) {
                    interstitial.showForm(startpg);
                    startpg.consentForm.setCallback(new InterstitialCallback(this, 14));
                    return;
                }
                Screens.open(startpg, Page3.class);
                return;
            }
            case 5:
                // Action 5 opens Page7 with no consentForm check, while action 9 reaches the same
                // page through the form gate.
                startpg.startActivity(new Intent(startpg, Page7.class));
                return;
            case 6: {
                FullScreenAd interstitial = startpg.consentForm;
                if (interstitial != null) {
                    interstitial.showForm(startpg);
                    startpg.consentForm.setCallback(new InterstitialCallback(this, 15));
                    return;
                }
                Screens.open(startpg, Page4.class);
                return;
            }
            case 7: {
                FullScreenAd interstitial = startpg.consentForm;
                if (interstitial != null) {
                    interstitial.showForm(startpg);
                    startpg.consentForm.setCallback(new InterstitialCallback(this, 16));
                    return;
                }
                Screens.open(startpg, Page5.class);
                return;
            }
            case 8: {
                FullScreenAd interstitial = startpg.consentForm;
                if (interstitial != null) {
                    interstitial.showForm(startpg);
                    startpg.consentForm.setCallback(new InterstitialCallback(this, 17));
                    return;
                }
                Screens.open(startpg, Page6.class);
                return;
            }
            case 9: {
                FullScreenAd interstitial = startpg.consentForm;
                if (interstitial != null) {
                    interstitial.showForm(startpg);
                    startpg.consentForm.setCallback(new InterstitialCallback(this, 18));
                    return;
                }
                Screens.open(startpg, Page7.class);
                return;
            }
            // Example: with consentForm null, action 10 opens Page8 through Screens.open; with it
            // set, the form is shown and the callback gets code 19.
            case 10: {
                FullScreenAd interstitial = startpg.consentForm;
                if (interstitial != null) {
                    interstitial.showForm(startpg);
                    startpg.consentForm.setCallback(new InterstitialCallback(this, 19));
                    return;
                }
                Screens.open(startpg, Page8.class);
                return;
            }
            case 11: {
                FullScreenAd interstitial = startpg.consentForm;
                if (interstitial != null) {
                    interstitial.showForm(startpg);
                    startpg.consentForm.setCallback(new InterstitialCallback(this, 20));
                    return;
                }
                Screens.open(startpg, Page9.class);
                return;
            }
            case 12: {
                FullScreenAd interstitial = startpg.consentForm;
                if (interstitial != null) {
                    interstitial.showForm(startpg);
                    startpg.consentForm.setCallback(new InterstitialCallback(this, 21));
                    return;
                }
                Screens.open(startpg, Page10.class);
                return;
            }
            case 13: {
                FullScreenAd interstitial = startpg.consentForm;
                if (interstitial != null) {
                    interstitial.showForm(startpg);
                    startpg.consentForm.setCallback(new InterstitialCallback(this, 22));
                    return;
                }
                Screens.open(startpg, Page11.class);
                return;
            }
            case 14: {
                FullScreenAd interstitial = startpg.consentForm;
                if (interstitial != null) {
                    interstitial.showForm(startpg);
                    startpg.consentForm.setCallback(new InterstitialCallback(this, 23));
                    return;
                }
                Screens.open(startpg, Page12.class);
                return;
            }
            case 15: {
                FullScreenAd interstitial = startpg.consentForm;
                if (interstitial != null) {
                    interstitial.showForm(startpg);
                    startpg.consentForm.setCallback(new InterstitialCallback(this, 24));
                    return;
                }
                Screens.open(startpg, Page13.class);
                return;
            }
            default:
                // Page8 is also reachable through action 10, which checks consentForm first; this
                // branch never does.
                startpg.startActivity(new Intent(startpg, Page8.class));
                return;
        }
    }
}
