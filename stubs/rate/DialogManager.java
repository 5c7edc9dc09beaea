// Replacement of the rate-dialog library: the dialog's host activity and button actions.
package rate;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.alvelio.chhattisgarh.gk.Startpg;

import java.lang.ref.WeakReference;
import java.util.Date;

public final class DialogManager {

    public static WeakReference<DialogManager> singleton;

    public final DialogOptions options;
    public Startpg activity;
    /** No action on show or dismiss. */
    public DialogInterface.OnShowListener showListener;
    public DialogInterface.OnDismissListener dismissListener;
    /** Positive: opens this app's store page and stops asking. */
    public final DialogInterface.OnClickListener positiveListener;
    /** Negative: stops asking. */
    public final DialogInterface.OnClickListener negativeListener;
    /** Neutral: remembers now and the launch count as the reminder. */
    public final DialogInterface.OnClickListener neutralListener;

    public DialogManager(Startpg activity, DialogOptions options, OnClickButtonListener listener) {
        this.activity = activity;
        this.options = options;
        positiveListener = (dialog, which) -> {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName())));
            PreferenceHelper.getEditor(this.activity).putBoolean("androidrate_is_agree_show_dialog", false).apply();
            tell(listener, which);
        };
        negativeListener = (dialog, which) -> {
            PreferenceHelper.getEditor(this.activity).putBoolean("androidrate_is_agree_show_dialog", false).apply();
            tell(listener, which);
        };
        neutralListener = (dialog, which) -> {
            PreferenceHelper.getEditor(this.activity).putLong("androidrate_remind_interval", new Date().getTime())
                    .putInt("androidrate_remind_launches_number", PreferenceHelper.getPreferences(this.activity).getInt("androidrate_launch_times", 0)).apply();
            tell(listener, which);
        };
    }

    private static void tell(OnClickButtonListener listener, int which) {
        if (listener != null) {
            listener.onClickButton(which);
        }
    }
}
