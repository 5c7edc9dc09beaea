// Replacement of the rate-dialog library: the installed version of this app.
package F3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class b_2 {

    public final long b;
    public final String c;

    private b_2(long code, String name) {
        b = code;
        c = name;
    }

    public static b_2 a(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new b_2(info.versionCode, info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return new b_2(0L, "");
        }
    }
}
