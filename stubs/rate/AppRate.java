// Replacement of the rate-dialog library: the one rate-dialog instance, holding its conditions and texts.
package rate;

import android.app.Dialog;
import android.content.Context;
import android.util.ArrayMap;

import java.lang.ref.Reference;

public final class AppRate {

    public static AppRate instance;

    /** Custom events, each with the count it must reach. */
    public final ArrayMap<String, Short> customEvents = new ArrayMap<>();
    public final Context context;
    public final DialogOptions options = new DialogOptions();
    /** Told which button was pressed; may be null. */
    public OnClickButtonListener buttonListener;
    /** Install delay in ms. */
    public long installDelay;
    /** Launches needed. */
    public int launchTimes;
    /** Remind delay in ms. */
    public long remindInterval;
    /** Launches needed after a reminder. */
    public int remindLaunchTimes;
    /** The dialog last built. */
    public Reference<Dialog> dialog;

    private AppRate(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppRate with(Context context) {
        if (instance == null) {
            instance = new AppRate(context);
        }
        return instance;
    }
}
