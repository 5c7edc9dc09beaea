// Replacement of the rate-dialog library: the dialog's host activity and button actions.
package F3;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.alvelio.chhattisgarh.gk.Startpg;

import java.lang.ref.WeakReference;
import java.util.Date;

import k2.a_2;

public final class g_2 {

    public static WeakReference<g_2> h;

    public final h a;
    public Startpg b;
    /** No action on show or dismiss. */
    public DialogInterface.OnShowListener c;
    public DialogInterface.OnDismissListener d;
    /** Positive: opens this app's store page and stops asking. */
    public final DialogInterface.OnClickListener e;
    /** Negative: stops asking. */
    public final DialogInterface.OnClickListener f;
    /** Neutral: remembers now and the launch count as the reminder. */
    public final DialogInterface.OnClickListener g;

    public g_2(Startpg activity, h options, s3.d_2 listener) {
        b = activity;
        a = options;
        e = (dialog, which) -> {
            b.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + b.getPackageName())));
            a_2.d(b).putBoolean("androidrate_is_agree_show_dialog", false).apply();
            tell(listener, which);
        };
        f = (dialog, which) -> {
            a_2.d(b).putBoolean("androidrate_is_agree_show_dialog", false).apply();
            tell(listener, which);
        };
        g = (dialog, which) -> {
            a_2.d(b).putLong("androidrate_remind_interval", new Date().getTime())
                    .putInt("androidrate_remind_launches_number", a_2.c(b).getInt("androidrate_launch_times", 0)).apply();
            tell(listener, which);
        };
    }

    private static void tell(s3.d_2 listener, int which) {
        if (listener != null) {
            listener.a(which);
        }
    }
}
