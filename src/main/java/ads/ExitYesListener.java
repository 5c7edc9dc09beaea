/*
 * Dialog listener bound to one Startpg; the button it is registered on decides when it fires.
 */
package ads;

import android.content.DialogInterface;

import com.alvelio.chhattisgarh.gk.Startpg;

/**
 * Yes on the exit dialog closes the app.
 */
public final class ExitYesListener implements DialogInterface.OnClickListener {

    public final Startpg activity;

    public ExitYesListener(Startpg activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // finishAffinity ends Startpg and every activity below it in the same task, not only
        // Startpg.
        activity.finishAffinity();
    }
}
