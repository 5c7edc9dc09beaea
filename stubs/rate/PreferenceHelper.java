// Replacement of the rate-dialog library: its preferences file.
package rate;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceHelper {

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("androidrate_pref_file", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }
}
