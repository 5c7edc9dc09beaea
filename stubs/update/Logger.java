// Update-service stand-in (this device has no app store, so no update is ever offered):
// the update service's logger.
package update;

import android.util.Log;

import java.util.Locale;

public final class Logger {

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static String format(String tag, String format, Object... args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }

    public void info(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, format, args));
        }
    }
}
