// Update-service stand-in (this device has no app store, so no update is ever offered):
// the update service's logger.
package L1;

import android.util.Log;

import java.util.Locale;

public final class E_2 {

    public final String a;

    public E_2(String tag) {
        a = tag;
    }

    public static String d(String tag, String format, Object... args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }

    public void c(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", d(a, format, args));
        }
    }
}
