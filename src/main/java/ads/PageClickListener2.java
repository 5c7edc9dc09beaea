/*
 * Turns a tap into navigation to one of 30 page classes, Page9, Page10 and Page14 to Page41,
 * selected by the index fixed at construction. At each click the activity's consentForm field
 * decides the gated branches. A set field gets showForm plus a PageLauncher callback holding this
 * listener and a number from 1 to 28, while a null field sends the fallback class straight to
 * Screens.open. Indexes 10 and 21 always start Page9 and Page10 through a plain Intent. In every
 * gated branch the fallback page number equals the PageLauncher number plus 13, so the two values
 * move together.
 */
package ads;

import android.content.Intent;
import android.view.View;

import adunits.FullScreenAd;

import com.alvelio.chhattisgarh.gk.Page10;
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
import com.alvelio.chhattisgarh.gk.Page29;
import com.alvelio.chhattisgarh.gk.Page30;
import com.alvelio.chhattisgarh.gk.Page31;
import com.alvelio.chhattisgarh.gk.Page32;
import com.alvelio.chhattisgarh.gk.Page33;
import com.alvelio.chhattisgarh.gk.Page34;
import com.alvelio.chhattisgarh.gk.Page35;
import com.alvelio.chhattisgarh.gk.Page36;
import com.alvelio.chhattisgarh.gk.Page37;
import com.alvelio.chhattisgarh.gk.Page38;
import com.alvelio.chhattisgarh.gk.Page39;
import com.alvelio.chhattisgarh.gk.Page40;
import com.alvelio.chhattisgarh.gk.Page41;
import com.alvelio.chhattisgarh.gk.Page9;
import com.alvelio.chhattisgarh.gk.Startpg;
import com.alvelio.chhattisgarh.gk.Screens;

/**
 * Opens a content page; when a full-screen ad is loaded it is shown first and
 * the page is opened from the ad callback.
 */
public final class PageClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 28 select named cases, and every other int reaches the default branch, which
     * passes 28 or opens Page41.
     */
    public final int pageIndex;
    /**
     * Provides both the Context for launches and the consentForm field. That field is dereferenced
     * afresh on each click, so whether a form shows depends on the activity's state at tap time,
     * not at construction.
     */
    public final Startpg activity;

    /**
     * Stores both values as given. Nothing is validated, so an out-of-range index quietly maps to
     * the default branch.
     */
    public PageClickListener2(Startpg activity, int pageIndex) {
        this.pageIndex = pageIndex;
        this.activity = activity;
    }

    /**
     * Each click takes one of three paths: a direct startActivity for indexes 10 and 21, the ad
     * path when consentForm is set, or Screens.open with the target class when it is null. No state is
     * kept between clicks, so a second tap repeats the same path.
     */
    @Override
    public final void onClick(View v) {
        // Worked mapping: case 0 passes 1 and falls back to Page14, case 11 passes 11 and falls
        // back to Page24, and case 22 passes 21 and falls back to Page34. Each fallback is 13
        // above its number.
        switch (this.pageIndex) {
            case 0:
                FullScreenAd consentForm = this.activity.consentForm;

                // A null consentForm skips the ad entirely, and the target class goes straight to
                // Screens.open.
                if (consentForm != null) {
                    // showForm is called first, and setCallback then reads the activity field
                    // again rather than the local. Every gated branch below keeps this same order.
                    consentForm.showForm(this.activity);

                    // The second PageLauncher argument is not the switch index. It counts only the ad-gated
                    // cases, 1 through 28. It is the index plus one up to case 9, equal to the
                    // index from case 11 to 20, and the index minus one from case 22 on. Adding or
                    // removing a case shifts every number after it.
                    this.activity.consentForm.setCallback(new PageLauncher(this, 1));
                } else
                    Screens.open(
                            this.activity,
                            Page14.class
                    );

                break;
            case 1:

                FullScreenAd consentForm2 = this.activity.consentForm;

                if (consentForm2 != null) {
                    consentForm2.showForm(this.activity);

                    // 15 − 13 = 2, which ties this case's number to its fallback Page15.
                    this.activity.consentForm.setCallback(new PageLauncher(this, 2));

                } else
                    Screens.open(
                            this.activity,
                            Page15.class
                    );

                break;
            case 2:

                FullScreenAd consentForm3 = this.activity.consentForm;


                if (consentForm3 != null) {
                    consentForm3.showForm(this.activity);

                    this.activity.consentForm.setCallback(new PageLauncher(this, 3));

                } else
                    Screens.open(
                            this.activity,
                            Page16.class
                    );


                break;
            case 3:

                FullScreenAd consentForm6 = this.activity.consentForm;


                if (consentForm6 != null) {
                    consentForm6.showForm(this.activity);

                    // Index 3 plus one gives 4, and 4 + 13 gives Page17.
                    this.activity.consentForm.setCallback(new PageLauncher(this, 4));

                } else
                    Screens.open(
                            this.activity,
                            Page17.class
                    );


                break;
            case 4:

                FullScreenAd consentForm7 = this.activity.consentForm;


                if (consentForm7 != null) {
                    consentForm7.showForm(this.activity);

                    // This is still in the index-plus-one run: number 5 and fallback Page18.
                    this.activity.consentForm.setCallback(new PageLauncher(this, 5));

                } else
                    Screens.open(
                            this.activity,
                            Page18.class
                    );

                break;
            case 5:

                FullScreenAd consentForm8 = this.activity.consentForm;

                if (consentForm8 != null) {
                    consentForm8.showForm(this.activity);

                    this.activity.consentForm.setCallback(new PageLauncher(this, 6));

                } else
                    Screens.open(
                            this.activity,
                            Page19.class
                    );

                break;
            case 6:

                FullScreenAd consentForm9 = this.activity.consentForm;


                if (consentForm9 != null) {
                    consentForm9.showForm(this.activity);

                    this.activity.consentForm.setCallback(new PageLauncher(this, 7));

                } else
                    Screens.open(
                            this.activity,
                            Page20.class
                    );

                break;
            case 7:

                FullScreenAd consentForm10 = this.activity.consentForm;

                if (consentForm10 != null) {
                    consentForm10.showForm(this.activity);

                    this.activity.consentForm.setCallback(new PageLauncher(this, 8));

                } else
                    Screens.open(
                            this.activity,
                            Page21.class
                    );

                break;
            case 8:

                FullScreenAd consentForm11 = this.activity.consentForm;

                if (consentForm11 != null) {
                    consentForm11.showForm(this.activity);

                    // 8 + 1 = 9, so the fallback is Page22.
                    this.activity.consentForm.setCallback(new PageLauncher(this, 9));

                } else
                    Screens.open(
                            this.activity,
                            Page22.class
                    );

                break;
            case 9:

                FullScreenAd consentForm12 = this.activity.consentForm;

                if (consentForm12 != null) {
                    consentForm12.showForm(this.activity);

                    // This is the last case of the index-plus-one run: number 10 and fallback
                    // Page23.
                    this.activity.consentForm.setCallback(new PageLauncher(this, 10));

                } else
                    Screens.open(
                            this.activity,
                            Page23.class
                    );

                break;
            // Index 10 never shows an ad, even when consentForm is set, and takes no PageLauncher number.
            // That is why the numbers after it stop running one ahead of the index.
            case 10:
                // Page9 lies below the Page14 to Page41 range of the gated branches. Together with
                // ExtraPageClickListener's direct cases, the five ad-free targets are Page9
                // through Page13.
                this.activity.startActivity(
                        new Intent(
                                this.activity,
                                Page9.class
                        )
                );
                break;
            case 11:

                FullScreenAd consentForm13 = this.activity.consentForm;

                if (consentForm13 != null) {
                    consentForm13.showForm(this.activity);

                    // From here through case 20 the index and the number are equal. Index 11 gives
                    // number 11 and Page24.
                    this.activity.consentForm.setCallback(new PageLauncher(this, 11));

                } else
                    Screens.open(
                            this.activity,
                            Page24.class
                    );

                break;
            case 12:

                FullScreenAd consentForm14 = this.activity.consentForm;

                if (consentForm14 != null) {
                    consentForm14.showForm(this.activity);

                    this.activity.consentForm.setCallback(new PageLauncher(this, 12));

                } else
                    Screens.open(
                            this.activity,
                            Page25.class
                    );

                break;
            case 13:

                FullScreenAd consentForm15 = this.activity.consentForm;

                if (consentForm15 != null) {
                    consentForm15.showForm(this.activity);

                    // 13 + 13 = 26, hence Page26.
                    this.activity.consentForm.setCallback(new PageLauncher(this, 13));

                } else
                    Screens.open(
                            this.activity,
                            Page26.class
                    );

                break;
            case 14:

                FullScreenAd consentForm16 = this.activity.consentForm;

                if (consentForm16 != null) {
                    consentForm16.showForm(this.activity);

                    this.activity.consentForm.setCallback(new PageLauncher(this, 14));

                } else
                    Screens.open(
                            this.activity,
                            Page27.class
                    );

                break;
            case 15:

                FullScreenAd consentForm17 = this.activity.consentForm;
                if (consentForm17 != null) {
                    consentForm17.showForm(this.activity);

                    // 15 + 13 = 28, hence Page28.
                    this.activity.consentForm.setCallback(new PageLauncher(this, 15));

                } else
                    Screens.open(
                            this.activity,
                            Page28.class
                    );

                break;
            case 16:

                FullScreenAd consentForm18 = this.activity.consentForm;

                if (consentForm18 != null) {
                    consentForm18.showForm(this.activity);

                    this.activity.consentForm.setCallback(new PageLauncher(this, 16));

                } else
                    Screens.open(
                            this.activity,
                            Page29.class
                    );

                break;
            case 17:

                FullScreenAd consentForm19 = this.activity.consentForm;


                if (consentForm19 != null) {
                    consentForm19.showForm(this.activity);

                    this.activity.consentForm.setCallback(new PageLauncher(this, 17));

                } else
                    Screens.open(
                            this.activity,
                            Page30.class
                    );

                break;
            case 18:

                FullScreenAd consentForm20 = this.activity.consentForm;


                if (consentForm20 != null) {
                    consentForm20.showForm(this.activity);

                    // Number 18 falls back to Page31.
                    this.activity.consentForm.setCallback(new PageLauncher(this, 18));

                } else
                    Screens.open(
                            this.activity,
                            Page31.class
                    );

                break;
            case 19:

                FullScreenAd consentForm21 = this.activity.consentForm;


                if (consentForm21 != null) {
                    consentForm21.showForm(this.activity);

                    this.activity.consentForm.setCallback(new PageLauncher(this, 19));

                } else
                    Screens.open(
                            this.activity,
                            Page32.class
                    );

                break;
            case 20:

                FullScreenAd consentForm22 = this.activity.consentForm;


                if (consentForm22 != null) {
                    consentForm22.showForm(this.activity);

                    // This is the last equal pair: 20 maps to Page33. The direct case that follows
                    // breaks the run again.
                    this.activity.consentForm.setCallback(new PageLauncher(this, 20));

                } else
                    Screens.open(
                            this.activity,
                            Page33.class
                    );

                break;
            case 21:
                // Index 21 is the second direct launch without an ad. From here on the PageLauncher number
                // is one less than the index; for example, case 22 passes 21.
                this.activity.startActivity(
                        new Intent(
                                this.activity,
                                Page10.class
                        )
                );
                break;
            case 22:

                FullScreenAd consentForm23 = this.activity.consentForm;


                if (consentForm23 != null) {
                    consentForm23.showForm(this.activity);

                    // 22 − 1 = 21, and 21 + 13 gives the fallback Page34. The gap opened by the
                    // two direct cases stays at one for every remaining case.
                    this.activity.consentForm.setCallback(new PageLauncher(this, 21));

                } else
                    Screens.open(
                            this.activity,
                            Page34.class
                    );

                break;
            case 23:

                FullScreenAd consentForm24 = this.activity.consentForm;

                if (consentForm24 != null) {
                    consentForm24.showForm(this.activity);

                    this.activity.consentForm.setCallback(new PageLauncher(this, 22));

                } else
                    Screens.open(
                            this.activity,
                            Page35.class
                    );

                break;
            case 24:

                FullScreenAd consentForm25 = this.activity.consentForm;

                if (consentForm25 != null) {
                    consentForm25.showForm(this.activity);

                    // 24 − 1 = 23, giving Page36.
                    this.activity.consentForm.setCallback(new PageLauncher(this, 23));

                } else
                    Screens.open(
                            this.activity,
                            Page36.class
                    );

                break;
            case 25:

                FullScreenAd consentForm26 = this.activity.consentForm;


                if (consentForm26 != null) {
                    consentForm26.showForm(this.activity);

                    this.activity.consentForm.setCallback(new PageLauncher(this, 24));

                } else
                    Screens.open(
                            this.activity,
                            Page37.class
                    );

                break;
            case 26:

                FullScreenAd consentForm27 = this.activity.consentForm;


                if (consentForm27 != null) {
                    consentForm27.showForm(this.activity);

                    // 26 − 1 = 25, giving Page38.
                    this.activity.consentForm.setCallback(new PageLauncher(this, 25));

                } else
                    Screens.open(
                            this.activity,
                            Page38.class
                    );

                break;
            case 27:

                FullScreenAd consentForm28 = this.activity.consentForm;


                if (consentForm28 != null) {
                    consentForm28.showForm(this.activity);

                    this.activity.consentForm.setCallback(new PageLauncher(this, 26));

                } else
                    Screens.open(
                            this.activity,
                            Page39.class
                    );

                break;
            case 28:

                FullScreenAd consentForm29 = this.activity.consentForm;


                if (consentForm29 != null) {
                    consentForm29.showForm(this.activity);

                    // The last named case passes 27 and falls back to Page40.
                    this.activity.consentForm.setCallback(new PageLauncher(this, 27));

                } else
                    Screens.open(
                            this.activity,
                            Page40.class
                    );

                break;
            // Catches every index not listed above. It passes 28, the largest PageLauncher number in this
            // class, and ExtraPageClickListener continues the sequence at 29.
            default:
                // Indexes below 0 and above 28 both arrive here. Its fallback Page41 is 28 + 13,
                // so the plus-13 rule still holds in the catch-all branch.
                FullScreenAd consentForm31 = this.activity.consentForm;


                if (consentForm31 != null) {
                    consentForm31.showForm(this.activity);

                    this.activity.consentForm.setCallback(new PageLauncher(this, 28));

                } else
                    Screens.open(
                            this.activity,
                            Page41.class
                    );

                break;
        }
    }
}
