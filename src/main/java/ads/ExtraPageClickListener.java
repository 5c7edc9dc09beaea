/*
 * Turns a tap into navigation to one of 30 page classes, Page11 to Page13 and Page42 to Page68,
 * picked by the index fixed at construction. At click time the activity's consentForm field
 * decides the gated branches. When that field holds a FullScreenAd, the listener calls showForm
 * and registers a callback object built from this listener and a number. Only the number is
 * passed, never the page class. When the field is null, Screens.open gets the fallback class at
 * once. Three indexes bypass consentForm and Screens.open entirely and start their page with a
 * plain explicit Intent.
 */
package ads;

import android.content.Intent;
import android.view.View;

import adunits.FullScreenAd;

import com.alvelio.chhattisgarh.gk.Page11;
import com.alvelio.chhattisgarh.gk.Page12;
import com.alvelio.chhattisgarh.gk.Page13;
import com.alvelio.chhattisgarh.gk.Page42;
import com.alvelio.chhattisgarh.gk.Page43;
import com.alvelio.chhattisgarh.gk.Page44;
import com.alvelio.chhattisgarh.gk.Page45;
import com.alvelio.chhattisgarh.gk.Page46;
import com.alvelio.chhattisgarh.gk.Page47;
import com.alvelio.chhattisgarh.gk.Page48;
import com.alvelio.chhattisgarh.gk.Page49;
import com.alvelio.chhattisgarh.gk.Page50;
import com.alvelio.chhattisgarh.gk.Page51;
import com.alvelio.chhattisgarh.gk.Page52;
import com.alvelio.chhattisgarh.gk.Page53;
import com.alvelio.chhattisgarh.gk.Page54;
import com.alvelio.chhattisgarh.gk.Page55;
import com.alvelio.chhattisgarh.gk.Page56;
import com.alvelio.chhattisgarh.gk.Page57;
import com.alvelio.chhattisgarh.gk.Page58;
import com.alvelio.chhattisgarh.gk.Page59;
import com.alvelio.chhattisgarh.gk.Page60;
import com.alvelio.chhattisgarh.gk.Page61;
import com.alvelio.chhattisgarh.gk.Page62;
import com.alvelio.chhattisgarh.gk.Page63;
import com.alvelio.chhattisgarh.gk.Page64;
import com.alvelio.chhattisgarh.gk.Page65;
import com.alvelio.chhattisgarh.gk.Page66;
import com.alvelio.chhattisgarh.gk.Page67;
import com.alvelio.chhattisgarh.gk.Page68;
import com.alvelio.chhattisgarh.gk.Startpg;
import com.alvelio.chhattisgarh.gk.Screens;

/**
 * Opens a content page; when a full-screen ad is loaded it is shown first and
 * the page is opened from the ad callback.
 */
public final class ExtraPageClickListener implements View.OnClickListener {
    /**
     * Set once per instance. Values 0 to 28 select a named case. Every other int, negative values
     * and 29 included, reaches the default branch, so index 29 and index -1 produce identical
     * behaviour.
     */
    public final int pageIndex;
    /**
     * Serves both as the Context for Intents and Screens.open and as the holder of consentForm.
     * The field is read on every click rather than copied here, so a form assigned to the activity
     * after this listener was built still gates later taps.
     */
    public final Startpg activity;

    /**
     * Stores both arguments without any check. A null activity is not caught here and would only
     * surface as a NullPointerException when a click dereferences it.
     */
    public ExtraPageClickListener(Startpg activity, int pageIndex) {
        this.pageIndex = pageIndex;
        this.activity = activity;
    }

        /**
         * Each click takes one of three paths: a direct startActivity for indexes 2, 13 and 24,
         * the ad path when consentForm is set, or Screens.open with the target class when it is null. No
         * state is kept between clicks.
         */
        @Override
        public final void onClick(View v) {
            // Among the PageOpener cases, the fallback page is always Page(43 + number), and the
            // number is the index minus one plus one more for each direct case (2, 13, 24) below
            // it. For example, case 5 passes 5 − 2 = 3 and falls back to Page46. Inserting a case
            // shifts every later number.
            switch (this.pageIndex) {
                // Page42 is 29 + 13, which matches the offset PageClickListener2 keeps between
                // each PageLauncher number and its fallback page (1 gives Page14, 28 gives
                // Page41).
                case 0:

                    FullScreenAd consentForm8 = this.activity.consentForm;

                    // A null consentForm skips the ad and hands the target class straight to Screens.open.
                    if (consentForm8 != null) {
                        // setCallback is reached only after showForm returns, and it reads
                        // consentForm from the activity again instead of reusing the local copy.
                        // Every gated branch in this class repeats this order.
                        consentForm8.showForm(this.activity);

                        // Only index 0 uses PageLauncher. Its number 29 is one past the 28 used by the
                        // default branch of PageClickListener2, so the PageLauncher numbers across both
                        // classes form one run from 1 to 29. Every other gated case here uses
                        // PageOpener instead.
                        this.activity.consentForm.setCallback(new PageLauncher(this, 29));

                    } else
                        Screens.open(
                                this.activity,
                                Page42.class
                        );

                    break;
                case 1:

                    FullScreenAd consentForm9 = this.activity.consentForm;

                    if (consentForm9 != null) {
                        consentForm9.showForm(this.activity);

                        // The first PageOpener case uses number 0, and its fallback Page43 is 43 +
                        // 0. The callback receives this listener, which gives it access to
                        // activity and pageIndex when it runs.
                        this.activity.consentForm.setCallback(new PageOpener(this, 0));

                    } else
                        Screens.open(
                                this.activity,
                                Page43.class
                        );

                    break;
                // This is the first of three direct launches. It never reads consentForm, so no
                // form is shown even when one is loaded, and the explicit Intent skips
                // Screens.open as well. The direct cases sit 11 indexes apart and open Page11,
                // Page12 and Page13 in turn.
                case 2:
                    this.activity.startActivity(
                            new Intent(
                                    this.activity,
                                    Page11.class
                            )
                    );
                    break;
                case 3:

                    FullScreenAd consentForm10 = this.activity.consentForm;

                    if (consentForm10 != null) {
                        consentForm10.showForm(this.activity);

                        // The number is 1, not 2, because index 2 above takes no PageOpener
                        // number. From here through case 12, each number trails its index by two.
                        this.activity.consentForm.setCallback(new PageOpener(this, 1));

                    } else
                        Screens.open(
                                this.activity,
                                Page44.class
                        );

                    break;
                case 4:

                    FullScreenAd consentForm11 = this.activity.consentForm;

                    if (consentForm11 != null) {
                        consentForm11.showForm(this.activity);

                        this.activity.consentForm.setCallback(new PageOpener(this, 2));

                    } else
                        Screens.open(
                                this.activity,
                                Page45.class
                        );

                    break;
                case 5:

                    FullScreenAd consentForm12 = this.activity.consentForm;

                    if (consentForm12 != null) {
                        consentForm12.showForm(this.activity);

                        // Worked example: 5 − 2 = 3, and 43 + 3 gives the fallback Page46.
                        this.activity.consentForm.setCallback(new PageOpener(this, 3));

                    } else
                        Screens.open(
                                this.activity,
                                Page46.class
                        );

                    break;
                case 6:

                    FullScreenAd consentForm13 = this.activity.consentForm;

                    if (consentForm13 != null) {
                        consentForm13.showForm(this.activity);

                        this.activity.consentForm.setCallback(new PageOpener(this, 4));

                    } else
                        Screens.open(
                                this.activity,
                                Page47.class
                        );

                    break;
                case 7:

                    FullScreenAd consentForm14 = this.activity.consentForm;

                    if (consentForm14 != null) {
                        consentForm14.showForm(this.activity);

                        this.activity.consentForm.setCallback(new PageOpener(this, 5));

                    } else
                        Screens.open(
                                this.activity,
                                Page48.class
                        );

                    break;
                case 8:

                    FullScreenAd consentForm15 = this.activity.consentForm;

                    if (consentForm15 != null) {
                        consentForm15.showForm(this.activity);

                        // 8 − 2 = 6, so the fallback is Page49.
                        this.activity.consentForm.setCallback(new PageOpener(this, 6));

                    } else
                        Screens.open(
                                this.activity,
                                Page49.class
                        );

                    break;
                case 9:

                    FullScreenAd consentForm16 = this.activity.consentForm;

                    if (consentForm16 != null) {
                        consentForm16.showForm(this.activity);

                        this.activity.consentForm.setCallback(new PageOpener(this, 7));

                    } else
                        Screens.open(
                                this.activity,
                                Page50.class
                        );

                    break;
                case 10:

                    FullScreenAd consentForm17 = this.activity.consentForm;

                    if (consentForm17 != null) {
                        consentForm17.showForm(this.activity);

                        // This is the last case before the second direct launch: 10 − 2 = 8,
                        // giving Page51.
                        this.activity.consentForm.setCallback(new PageOpener(this, 8));

                    } else
                        Screens.open(
                                this.activity,
                                Page51.class
                        );

                    break;
                case 11:

                    FullScreenAd consentForm18 = this.activity.consentForm;

                    if (consentForm18 != null) {
                        consentForm18.showForm(this.activity);

                        this.activity.consentForm.setCallback(new PageOpener(this, 9));

                    } else
                        Screens.open(
                                this.activity,
                                Page52.class
                        );

                    break;
                case 12:

                    FullScreenAd consentForm19 = this.activity.consentForm;

                    if (consentForm19 != null) {
                        consentForm19.showForm(this.activity);

                        this.activity.consentForm.setCallback(new PageOpener(this, 10));

                    } else
                        Screens.open(
                                this.activity,
                                Page53.class
                        );

                    break;
                // This is the second direct launch, again with no consentForm check, and it opens
                // Page12. Every gated case after it until the next direct case passes a number
                // three below its index.
                case 13:
                    this.activity.startActivity(
                            new Intent(
                                    this.activity,
                                    Page12.class
                            )
                    );
                    break;
                case 14:

                    FullScreenAd consentForm20 = this.activity.consentForm;

                    if (consentForm20 != null) {
                        consentForm20.showForm(this.activity);

                        // Number 11 for index 14: the PageLauncher case 0 and the direct cases 2
                        // and 13 all sit below, so the gap is now three. The fallback Page54 is 43
                        // + 11.
                        this.activity.consentForm.setCallback(new PageOpener(this, 11));

                    } else
                        Screens.open(
                                this.activity,
                                Page54.class
                        );

                    break;
                case 15:

                    FullScreenAd consentForm21 = this.activity.consentForm;

                    if (consentForm21 != null) {
                        consentForm21.showForm(this.activity);

                        this.activity.consentForm.setCallback(new PageOpener(this, 12));

                    } else
                        Screens.open(
                                this.activity,
                                Page55.class
                        );

                    break;
                case 16:

                    FullScreenAd consentForm22 = this.activity.consentForm;

                    if (consentForm22 != null) {
                        consentForm22.showForm(this.activity);

                        this.activity.consentForm.setCallback(new PageOpener(this, 13));

                    } else
                        Screens.open(
                                this.activity,
                                Page56.class
                        );

                    break;
                case 17:

                    FullScreenAd consentForm23 = this.activity.consentForm;

                    if (consentForm23 != null) {
                        consentForm23.showForm(this.activity);

                        this.activity.consentForm.setCallback(new PageOpener(this, 14));

                    } else
                        Screens.open(
                                this.activity,
                                Page57.class
                        );

                    break;
                case 18:

                    FullScreenAd consentForm24 = this.activity.consentForm;

                    if (consentForm24 != null) {
                        consentForm24.showForm(this.activity);

                        // 18 − 3 = 15, so the fallback is Page58.
                        this.activity.consentForm.setCallback(new PageOpener(this, 15));

                    } else
                        Screens.open(
                                this.activity,
                                Page58.class
                        );

                    break;
                case 19:

                    FullScreenAd consentForm25 = this.activity.consentForm;

                    if (consentForm25 != null) {
                        consentForm25.showForm(this.activity);

                        this.activity.consentForm.setCallback(new PageOpener(this, 16));

                    } else
                        Screens.open(
                                this.activity,
                                Page59.class
                        );

                    break;
                case 20:

                    FullScreenAd consentForm26 = this.activity.consentForm;

                    if (consentForm26 != null) {
                        consentForm26.showForm(this.activity);

                        // 20 − 3 = 17, giving Page60.
                        this.activity.consentForm.setCallback(new PageOpener(this, 17));

                    } else
                        Screens.open(
                                this.activity,
                                Page60.class
                        );

                    break;
                case 21:

                    FullScreenAd consentForm27 = this.activity.consentForm;

                    if (consentForm27 != null) {
                        consentForm27.showForm(this.activity);

                        this.activity.consentForm.setCallback(new PageOpener(this, 18));

                    } else
                        Screens.open(
                                this.activity,
                                Page61.class
                        );

                    break;
                case 22:

                    FullScreenAd consentForm28 = this.activity.consentForm;

                    if (consentForm28 != null) {
                        consentForm28.showForm(this.activity);

                        this.activity.consentForm.setCallback(new PageOpener(this, 19));

                    } else
                        Screens.open(
                                this.activity,
                                Page62.class
                        );

                    break;
                case 23:

                    FullScreenAd consentForm29 = this.activity.consentForm;

                    if (consentForm29 != null) {
                        consentForm29.showForm(this.activity);

                        this.activity.consentForm.setCallback(new PageOpener(this, 20));

                    } else
                        Screens.open(
                                this.activity,
                                Page63.class
                        );

                    break;
                // This is the third and last direct launch, opening Page13. The remaining gated
                // cases pass their index minus four.
                case 24:
                    this.activity.startActivity(
                            new Intent(
                                    this.activity,
                                    Page13.class
                            )
                    );
                    break;
                case 25:

                    FullScreenAd consentForm30 = this.activity.consentForm;

                    if (consentForm30 != null) {
                        consentForm30.showForm(this.activity);

                        // 25 − 4 = 21, and the fallback Page64 keeps the 43 offset.
                        this.activity.consentForm.setCallback(new PageOpener(this, 21));

                    } else
                        Screens.open(
                                this.activity,
                                Page64.class
                        );

                    break;
                case 26:

                    FullScreenAd consentForm31 = this.activity.consentForm;

                    if (consentForm31 != null) {
                        consentForm31.showForm(this.activity);

                        this.activity.consentForm.setCallback(new PageOpener(this, 22));

                    } else
                        Screens.open(
                                this.activity,
                                Page65.class
                        );

                    break;
                case 27:

                    FullScreenAd consentForm32 = this.activity.consentForm;

                    if (consentForm32 != null) {
                        consentForm32.showForm(this.activity);

                        // 27 − 4 = 23, giving Page66.
                        this.activity.consentForm.setCallback(new PageOpener(this, 23));

                    } else
                        Screens.open(
                                this.activity,
                                Page66.class
                        );

                    break;
                case 28:

                    FullScreenAd consentForm33 = this.activity.consentForm;

                    if (consentForm33 != null) {
                        consentForm33.showForm(this.activity);

                        // The last named case passes 24 and falls back to Page67.
                        this.activity.consentForm.setCallback(new PageOpener(this, 24));

                    } else
                        Screens.open(
                                this.activity,
                                Page67.class
                        );

                    break;
                // Any index not matched above lands here. It passes 25, one past case 28, so
                // PageOpener numbers in this class run without gaps from 0 to 25, and the fallback
                // Page68 is 43 + 25.
                default:

                    FullScreenAd consentForm34 = this.activity.consentForm;

                    if (consentForm34 != null) {
                        consentForm34.showForm(this.activity);

                        this.activity.consentForm.setCallback(new PageOpener(this, 25));

                    } else
                        Screens.open(
                                this.activity,
                                Page68.class
                        );

                    break;
            }
        }
    }
