// Replacement of the rate-dialog library: the installed version of this app.
package rate;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppInformation {

    public final long versionCode;
    public final String versionName;

    private AppInformation(long code, String name) {
        versionCode = code;
        versionName = name;
    }

    public static AppInformation of(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new AppInformation(info.versionCode, info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return new AppInformation(0L, "");
        }
    }
}
