package ads;

import com.alvelio.chhattisgarh.gk.Startpg;

import update.InstallStateListener;

/**
 * Told the install state of an update; once it is downloaded (status 11) it is completed.
 */
public final class InstallListener implements InstallStateListener {

    public final Startpg activity;

    public InstallListener(Startpg activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(int installStatus) {
        if (installStatus == 11) {
            activity.appUpdateManager.completeUpdate();
        }
    }
}
