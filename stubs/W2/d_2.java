// Update-service stand-in (this device has no app store, so no update is ever offered):
// the update manager.
package W2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import A2.q_2;

public final class d_2 {

    public final Context c;
    public final i_2 a = new i_2();
    public final ArrayList<InstallStateListener> listeners = new ArrayList<>();

    public d_2(Context context) {
        c = context;
    }

    /** Registers a listener for the install state of a downloading update. */
    public void a(InstallStateListener listener) {
        listeners.add(listener);
    }

    /** Takes a registered listener off again. */
    public void unregisterListener(InstallStateListener listener) {
        listeners.remove(listener);
    }

    /** Hands an offered update to the store, which shows this app's page. */
    public void startUpdate(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + c.getPackageName())));
    }

    /** Installs a downloaded update; without a store nothing was downloaded, so it fails. */
    public q_2 completeUpdate() {
        return b_2.o(new Y2.a_2(-9));
    }
}
