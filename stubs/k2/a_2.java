// Replacement of the rate-dialog library: its preferences file.
package k2;

import android.content.Context;
import android.content.SharedPreferences;

public final class a_2 {

    public static SharedPreferences c(Context context) {
        return context.getSharedPreferences("androidrate_pref_file", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor d(Context context) {
        return c(context).edit();
    }
}
