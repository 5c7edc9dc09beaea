/*
 * Handles a tap on one start-screen entry, picking the target page by the index fixed at
 * construction. Indices 0-4 and 6-15 are gated. If the Startpg's consentForm is present, the click
 * shows that form and registers a PageOpener or PageNavigator task on it, so the page opens later
 * through the callback. If the form is absent, Screens.open receives the page class at once. Index
 * 5, indices 16 and up, and every other value start their pages directly with an Intent, skipping
 * both the form and Screens. The only state read is the final activity reference and its
 * consentForm field, which is checked again on every click.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alvelio.chhattisgarh.gk.Page14;
import com.alvelio.chhattisgarh.gk.Page15;
import com.alvelio.chhattisgarh.gk.Page16;
import com.alvelio.chhattisgarh.gk.Page17;
import com.alvelio.chhattisgarh.gk.Page18;
import com.alvelio.chhattisgarh.gk.Page19;
import com.alvelio.chhattisgarh.gk.Page20;
import com.alvelio.chhattisgarh.gk.Page21;
import com.alvelio.chhattisgarh.gk.Page22;
import com.alvelio.chhattisgarh.gk.Page23;
import com.alvelio.chhattisgarh.gk.Page24;
import com.alvelio.chhattisgarh.gk.Page25;
import com.alvelio.chhattisgarh.gk.Page26;
import com.alvelio.chhattisgarh.gk.Page27;
import com.alvelio.chhattisgarh.gk.Page28;
import com.alvelio.chhattisgarh.gk.Page69;
import com.alvelio.chhattisgarh.gk.Page70;
import com.alvelio.chhattisgarh.gk.Page71;
import com.alvelio.chhattisgarh.gk.Page72;
import com.alvelio.chhattisgarh.gk.Page73;
import com.alvelio.chhattisgarh.gk.Page74;
import com.alvelio.chhattisgarh.gk.Page75;
import com.alvelio.chhattisgarh.gk.Page76;
import com.alvelio.chhattisgarh.gk.Page77;
import com.alvelio.chhattisgarh.gk.Page78;
import com.alvelio.chhattisgarh.gk.Page79;
import com.alvelio.chhattisgarh.gk.Page80;
import com.alvelio.chhattisgarh.gk.Page81;
import com.alvelio.chhattisgarh.gk.Page82;
import com.alvelio.chhattisgarh.gk.Page83;
import com.alvelio.chhattisgarh.gk.Startpg;
import com.alvelio.chhattisgarh.gk.Screens;

import adunits.FullScreenAd;

/**
 * Each instance serves one entry: the index and activity are final, so a different target needs a
 * new listener.
 */
public final class StartPageClickListener implements View.OnClickListener {
    /**
     * Chooses the case in onClick. Cases 0-4 and 6-15 are gated, 5 and 16-28 open directly, and
     * any other value, negatives included, reaches the Page28 default.
     */
    public final int pageIndex;
    /**
     * Serves as the Context for every Intent and as the holder of consentForm. The listener
     * keeps this reference for as long as it lives.
     */
    public final Startpg activity;

    /**
     * Only stores its arguments. consentForm is not read until a click, so a form assigned to the
     * activity after construction is still used.
     */
    public StartPageClickListener(Startpg startpg, int pageIndex) {
        this.pageIndex = pageIndex;
        this.activity = startpg;
    }

    /**
     * Runs on each click. The view argument is never read, so the listener behaves the same
     * whatever view it is attached to.
     */
    @Override
    public final void onClick(View view) {
        switch (this.pageIndex) {
            // This is the pattern for every gated case. When consentForm is set, show it and
            // register a task that opens the page when run. When it is null, call Screens.open with the
            // page class instead. The task's page must equal the page passed to Screens.open, so the user
            // reaches the same screen either way. Here index 26 makes PageOpener open Page69.
            case 0: {
                Startpg startpg = this.activity;
                // Copied into a local so the null check and showForm use one value. setCallback
                // then reads the field again after showForm returns.
                FullScreenAd interstitialHelper = startpg.consentForm;
                // Exactly one of the two paths runs per click: either the form is shown with a
                // deferred task, or Screens.open runs at once. The page is never opened twice.
                if (interstitialHelper != null) {
                    interstitialHelper.showForm(startpg);
                    // This listener is passed as the source because PageOpener casts it back to
                    // StartPageClickListener for indices 26 and above to reach activity.
                    startpg.consentForm.setCallback(new PageOpener(this, 26));
                    return;
                } else {
                    // With no form, the page opens immediately and no task object is created.
                    Screens.open(startpg, Page69.class);
                    return;
                }
            }
            // Index 27 makes PageOpener open Page70, which matches the Screens.open branch below.
            case 1: {
                Startpg startpg = this.activity;
                FullScreenAd interstitialHelper = startpg.consentForm;
                if (interstitialHelper != null) {
                    interstitialHelper.showForm(startpg);
                    startpg.consentForm.setCallback(new PageOpener(this, 27));
                    return;
                } else {
                    Screens.open(startpg, Page70.class);
                    return;
                }
            }
            // Index 28 makes PageOpener open Page71, which matches the Screens.open branch below.
            case 2: {
                Startpg startpg = this.activity;
                FullScreenAd interstitialHelper = startpg.consentForm;
                if (interstitialHelper != null) {
                    interstitialHelper.showForm(startpg);
                    startpg.consentForm.setCallback(new PageOpener(this, 28));
                    return;
                } else {
                    Screens.open(startpg, Page71.class);
                    return;
                }
            }
            // PageOpener has no case for 29. The index reaches its default branch, which opens
            // Page72 and matches the Screens.open branch below.
            case 3: {
                Startpg startpg = this.activity;
                FullScreenAd interstitialHelper = startpg.consentForm;
                if (interstitialHelper != null) {
                    interstitialHelper.showForm(startpg);
                    startpg.consentForm.setCallback(new PageOpener(this, 29));
                    return;
                } else {
                    Screens.open(startpg, Page72.class);
                    return;
                }
            }
            // From here the callback is a PageNavigator with an index counting up from 0. Cases 4
            // and 6-15 use 0-10, paired with Page73-Page83 in their Screens.open branches.
            case 4: {
                Startpg startpg = this.activity;
                FullScreenAd interstitialHelper = startpg.consentForm;
                if (interstitialHelper != null) {
                    interstitialHelper.showForm(startpg);
                    // PageNavigator also receives this listener as its source. Only the index
                    // differs between the gated cases that use it.
                    startpg.consentForm.setCallback(new PageNavigator(this, 0));
                    return;
                } else {
                    Screens.open(startpg, Page73.class);
                    return;
                }
            }
            // Ungated: starts Page14 straight from the activity without checking consentForm, so
            // the form is never shown for this entry. The PageNavigator indices resume at 1 in
            // case 6, so they count gated cases rather than switch values.
            case 5: {
                Context context = this.activity;
                context.startActivity(new Intent(context, Page14.class));
                return;
            }
            case 6: {
                Startpg startpg = this.activity;
                FullScreenAd interstitialHelper = startpg.consentForm;
                if (interstitialHelper != null) {
                    interstitialHelper.showForm(startpg);
                    startpg.consentForm.setCallback(new PageNavigator(this, 1));
                    return;
                } else {
                    Screens.open(startpg, Page74.class);
                    return;
                }
            }
            case 7: {
                Startpg startpg = this.activity;
                FullScreenAd interstitialHelper = startpg.consentForm;
                if (interstitialHelper != null) {
                    interstitialHelper.showForm(startpg);
                    startpg.consentForm.setCallback(new PageNavigator(this, 2));
                    return;
                } else {
                    Screens.open(startpg, Page75.class);
                    return;
                }
            }
            case 8: {
                Startpg startpg = this.activity;
                FullScreenAd interstitialHelper = startpg.consentForm;
                if (interstitialHelper != null) {
                    interstitialHelper.showForm(startpg);
                    startpg.consentForm.setCallback(new PageNavigator(this, 3));
                    return;
                } else {
                    Screens.open(startpg, Page76.class);
                    return;
                }
            }
            case 9: {
                Startpg startpg = this.activity;
                FullScreenAd interstitialHelper = startpg.consentForm;
                if (interstitialHelper != null) {
                    interstitialHelper.showForm(startpg);
                    // Worked example: case 9 passes 4 and falls back to Page77. Both are case 4's
                    // 0 and Page73 shifted by the four gated cases in between (6, 7, 8 and 9).
                    startpg.consentForm.setCallback(new PageNavigator(this, 4));
                    return;
                } else {
                    Screens.open(startpg, Page77.class);
                    return;
                }
            }
            case 10: {
                Startpg startpg = this.activity;
                FullScreenAd interstitialHelper = startpg.consentForm;
                if (interstitialHelper != null) {
                    interstitialHelper.showForm(startpg);
                    startpg.consentForm.setCallback(new PageNavigator(this, 5));
                    return;
                } else {
                    Screens.open(startpg, Page78.class);
                    return;
                }
            }
            case 11: {
                Startpg startpg = this.activity;
                FullScreenAd interstitialHelper = startpg.consentForm;
                if (interstitialHelper != null) {
                    interstitialHelper.showForm(startpg);
                    startpg.consentForm.setCallback(new PageNavigator(this, 6));
                    return;
                } else {
                    Screens.open(startpg, Page79.class);
                    return;
                }
            }
            case 12: {
                Startpg startpg = this.activity;
                FullScreenAd interstitialHelper = startpg.consentForm;
                if (interstitialHelper != null) {
                    interstitialHelper.showForm(startpg);
                    startpg.consentForm.setCallback(new PageNavigator(this, 7));
                    return;
                } else {
                    Screens.open(startpg, Page80.class);
                    return;
                }
            }
            case 13: {
                Startpg startpg = this.activity;
                FullScreenAd interstitialHelper = startpg.consentForm;
                if (interstitialHelper != null) {
                    interstitialHelper.showForm(startpg);
                    startpg.consentForm.setCallback(new PageNavigator(this, 8));
                    return;
                } else {
                    Screens.open(startpg, Page81.class);
                    return;
                }
            }
            case 14: {
                Startpg startpg = this.activity;
                FullScreenAd interstitialHelper = startpg.consentForm;
                if (interstitialHelper != null) {
                    interstitialHelper.showForm(startpg);
                    startpg.consentForm.setCallback(new PageNavigator(this, 9));
                    return;
                } else {
                    Screens.open(startpg, Page82.class);
                    return;
                }
            }
            // Last gated case. Index 10 pairs with Page83 (73 + 10), so a new gated case would
            // continue at 11 and Page84.
            case 15: {
                Startpg startpg = this.activity;
                FullScreenAd interstitialHelper = startpg.consentForm;
                if (interstitialHelper != null) {
                    interstitialHelper.showForm(startpg);
                    startpg.consentForm.setCallback(new PageNavigator(this, 10));
                    return;
                } else {
                    Screens.open(startpg, Page83.class);
                    return;
                }
            }
            // From 16 on, each case starts PageN with N = index - 1, without reading consentForm.
            // For example, 16 opens Page15 and 28 opens Page27.
            case 16: {
                Context context = this.activity;
                context.startActivity(new Intent(context, Page15.class));
                return;
            }
            case 17: {
                Context context = this.activity;
                context.startActivity(new Intent(context, Page16.class));
                return;
            }
            case 18: {
                Context context = this.activity;
                context.startActivity(new Intent(context, Page17.class));
                return;
            }
            case 19: {
                Context context = this.activity;
                context.startActivity(new Intent(context, Page18.class));
                return;
            }
            // Example of the index - 1 rule: a listener built with 20 opens Page19.
            case 20: {
                Context context = this.activity;
                context.startActivity(new Intent(context, Page19.class));
                return;
            }
            case 21: {
                Context context = this.activity;
                context.startActivity(new Intent(context, Page20.class));
                return;
            }
            case 22: {
                Context context = this.activity;
                context.startActivity(new Intent(context, Page21.class));
                return;
            }
            case 23: {
                Context context = this.activity;
                context.startActivity(new Intent(context, Page22.class));
                return;
            }
            case 24: {
                Context context = this.activity;
                context.startActivity(new Intent(context, Page23.class));
                return;
            }
            // Same rule: index 25 opens Page24. Like every case from 16 on, it neither shows the
            // form nor registers a callback.
            case 25: {
                Context context = this.activity;
                context.startActivity(new Intent(context, Page24.class));
                return;
            }
            case 26: {
                Context context = this.activity;
                context.startActivity(new Intent(context, Page25.class));
                return;
            }
            case 27: {
                Context context = this.activity;
                context.startActivity(new Intent(context, Page26.class));
                return;
            }
            case 28: {
                Context context = this.activity;
                context.startActivity(new Intent(context, Page27.class));
                return;
            }
            // Takes every index not listed, such as 29, 100 or -1, and opens Page28. For 29 this
            // also matches the index - 1 rule.
            default: {
                Context context = this.activity;
                context.startActivity(new Intent(context, Page28.class));
                return;
            }
        }
    }
}
