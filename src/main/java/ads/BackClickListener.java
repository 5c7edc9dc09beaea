/*
 * Click handler that closes one of a set of page activities, chosen by an action number fixed at
 * construction. onClick casts the stored ActivityBase to the page class for that action, so the
 * number and the activity passed in must agree, or the cast throws ClassCastException. Each case
 * builds an Intent aimed at Startpg. Only actions 10 and 21 pass it to startActivity; for the rest
 * the Intent is dropped and finish() is the only effect. The numbers follow the page class names
 * in text order: 0 to 9 are Page30 to Page39, 10 is Page4, 11 to 20 are Page40 to Page49, 21 is
 * Page5 and 22 to 28 are Page50 to Page56.
 */
package ads;

import android.content.Intent;
import android.view.View;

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
import com.alvelio.chhattisgarh.gk.Page4;
import com.alvelio.chhattisgarh.gk.Page40;
import com.alvelio.chhattisgarh.gk.Page41;
import com.alvelio.chhattisgarh.gk.Page42;
import com.alvelio.chhattisgarh.gk.Page43;
import com.alvelio.chhattisgarh.gk.Page44;
import com.alvelio.chhattisgarh.gk.Page45;
import com.alvelio.chhattisgarh.gk.Page46;
import com.alvelio.chhattisgarh.gk.Page47;
import com.alvelio.chhattisgarh.gk.Page48;
import com.alvelio.chhattisgarh.gk.Page49;
import com.alvelio.chhattisgarh.gk.Page5;
import com.alvelio.chhattisgarh.gk.Page50;
import com.alvelio.chhattisgarh.gk.Page51;
import com.alvelio.chhattisgarh.gk.Page52;
import com.alvelio.chhattisgarh.gk.Page53;
import com.alvelio.chhattisgarh.gk.Page54;
import com.alvelio.chhattisgarh.gk.Page55;
import com.alvelio.chhattisgarh.gk.Page56;
import com.alvelio.chhattisgarh.gk.Page57;
import com.alvelio.chhattisgarh.gk.Startpg;

import base.ActivityBase;

public final class BackClickListener implements View.OnClickListener {

    /**
     * Selects the case in onClick; any value outside 0 to 28 falls to the default branch, which
     * casts to Page57.
     */
    public final int action;
    /**
     * Activity to close; its runtime class must be the page class that action maps to.
     */
    public final ActivityBase activity;

    /**
     * Both values are stored unchecked, so a mismatched pair only fails later, when onClick casts.
     */
    public BackClickListener(ActivityBase activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Read once into a local, so every case casts and finishes the same reference.
        ActivityBase activity = this.activity;
        switch (action) {
            // Example: action 3 casts to Page33 and finishes it; the Intent built beside it is
            // never started, so no new screen opens.
            case 0:
                Page30 page30 = (Page30) activity;
                new Intent(page30, Startpg.class);
                page30.finish();
                return;
            case 1:
                Page31 page31 = (Page31) activity;
                new Intent(page31, Startpg.class);
                page31.finish();
                return;
            case 2:
                Page32 page32 = (Page32) activity;
                new Intent(page32, Startpg.class);
                page32.finish();
                return;
            case 3:
                Page33 page33 = (Page33) activity;
                new Intent(page33, Startpg.class);
                page33.finish();
                return;
            case 4:
                Page34 page34 = (Page34) activity;
                new Intent(page34, Startpg.class);
                page34.finish();
                return;
            case 5:
                Page35 page35 = (Page35) activity;
                new Intent(page35, Startpg.class);
                page35.finish();
                return;
            case 6:
                Page36 page36 = (Page36) activity;
                new Intent(page36, Startpg.class);
                page36.finish();
                return;
            case 7:
                Page37 page37 = (Page37) activity;
                new Intent(page37, Startpg.class);
                page37.finish();
                return;
            case 8:
                Page38 page38 = (Page38) activity;
                new Intent(page38, Startpg.class);
                page38.finish();
                return;
            case 9:
                Page39 page39 = (Page39) activity;
                new Intent(page39, Startpg.class);
                page39.finish();
                return;
            // Action 10 maps to Page4 because the cases follow the text order of the class names,
            // where Page4 sorts between Page39 and Page40.
            case 10:
                Page4 page4 = (Page4) activity;
                // Startpg is launched from this page while it is still running, then finish()
                // closes the page.
                page4.startActivity(new Intent(page4, Startpg.class));
                page4.finish();
                return;
            case 11:
                Page40 page40 = (Page40) activity;
                new Intent(page40, Startpg.class);
                page40.finish();
                return;
            case 12:
                Page41 page41 = (Page41) activity;
                new Intent(page41, Startpg.class);
                page41.finish();
                return;
            case 13:
                Page42 page42 = (Page42) activity;
                new Intent(page42, Startpg.class);
                page42.finish();
                return;
            case 14:
                Page43 page43 = (Page43) activity;
                new Intent(page43, Startpg.class);
                page43.finish();
                return;
            case 15:
                Page44 page44 = (Page44) activity;
                new Intent(page44, Startpg.class);
                page44.finish();
                return;
            case 16:
                Page45 page45 = (Page45) activity;
                new Intent(page45, Startpg.class);
                page45.finish();
                return;
            case 17:
                Page46 page46 = (Page46) activity;
                new Intent(page46, Startpg.class);
                page46.finish();
                return;
            case 18:
                Page47 page47 = (Page47) activity;
                new Intent(page47, Startpg.class);
                page47.finish();
                return;
            case 19:
                Page48 page48 = (Page48) activity;
                new Intent(page48, Startpg.class);
                page48.finish();
                return;
            case 20:
                Page49 page49 = (Page49) activity;
                new Intent(page49, Startpg.class);
                page49.finish();
                return;
            // Action 21 maps to Page5, which sorts between Page49 and Page50, and like action 10
            // it opens Startpg before finishing.
            case 21:
                Page5 page5 = (Page5) activity;
                page5.startActivity(new Intent(page5, Startpg.class));
                page5.finish();
                return;
            case 22:
                Page50 page50 = (Page50) activity;
                new Intent(page50, Startpg.class);
                page50.finish();
                return;
            case 23:
                Page51 page51 = (Page51) activity;
                new Intent(page51, Startpg.class);
                page51.finish();
                return;
            case 24:
                Page52 page52 = (Page52) activity;
                new Intent(page52, Startpg.class);
                page52.finish();
                return;
            case 25:
                Page53 page53 = (Page53) activity;
                new Intent(page53, Startpg.class);
                page53.finish();
                return;
            case 26:
                Page54 page54 = (Page54) activity;
                new Intent(page54, Startpg.class);
                page54.finish();
                return;
            case 27:
                Page55 page55 = (Page55) activity;
                new Intent(page55, Startpg.class);
                page55.finish();
                return;
            case 28:
                Page56 page56 = (Page56) activity;
                new Intent(page56, Startpg.class);
                page56.finish();
                return;
            // Every other value, including negatives and anything from 29 up, lands here and needs
            // a Page57 instance.
            default:
                Page57 page57 = (Page57) activity;
                new Intent(page57, Startpg.class);
                page57.finish();
                return;
        }
    }
}
