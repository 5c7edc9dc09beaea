// Update-service stand-in (this device has no app store, so no update is ever offered):
// the update manager.
package update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public final class AppUpdateManager {

    public final Context context;
    public final AppUpdateService service = new AppUpdateService();
    public final ArrayList<InstallStateListener> listeners = new ArrayList<>();

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    /** Registers a listener for the install state of a downloading update. */
    public void registerListener(InstallStateListener listener) {
        listeners.add(listener);
    }

    /** Takes a registered listener off again. */
    public void unregisterListener(InstallStateListener listener) {
        listeners.remove(listener);
    }

    /** Hands an offered update to the store, which shows this app's page. */
    public void startUpdate(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }

    /** Installs a downloaded update; without a store nothing was downloaded, so it fails. */
    public Task completeUpdate() {
        return Updates.failedTask(new InstallException(-9));
    }
}
