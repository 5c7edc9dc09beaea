// Replacement of the rate-dialog library: the one rate-dialog instance, holding its conditions and texts.
package F3;

import android.app.Dialog;
import android.content.Context;
import android.util.ArrayMap;

import java.lang.ref.Reference;

public final class c_2 {

    public static c_2 k;

    /** Custom events, each with the count it must reach. */
    public final ArrayMap<String, Short> a = new ArrayMap<>();
    public final Context b;
    public final h c = new h();
    /** Told which button was pressed; may be null. */
    public s3.d_2 d;
    /** Install delay in ms. */
    public long e;
    /** Launches needed. */
    public int f;
    /** Remind delay in ms. */
    public long g;
    /** Launches needed after a reminder. */
    public int h;
    /** The dialog last built. */
    public Reference<Dialog> i;

    private c_2(Context context) {
        b = context.getApplicationContext();
    }

    public static synchronized c_2 a(Context context) {
        if (k == null) {
            k = new c_2(context);
        }
        return k;
    }
}
