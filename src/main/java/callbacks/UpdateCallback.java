package callbacks;

import com.alvelio.chhattisgarh.gk.Startpg;

import update.OnCompleteListener;
import update.Task;

/**
 * Told when the update-info request is done. A successful request carries the update
 * availability, and 2 means an update is offered: it is started. A failed one starts nothing.
 */
public final class UpdateCallback implements OnCompleteListener {

    public final Startpg activity;
    public final int code;

    public UpdateCallback(Startpg activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.exception == null && Integer.valueOf(2).equals(task.result)) {
            activity.appUpdateManager.startUpdate(activity);
        }
    }
}
