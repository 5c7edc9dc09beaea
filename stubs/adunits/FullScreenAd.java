// Stand-in for the ad service's full-screen ad: always ready, shows nothing, and reports itself
// closed on the main thread right after the current call, running the task set by setCallback.
package adunits;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import callbacks.PageTask;

public class FullScreenAd {

    public PageTask callback;

    public void showForm(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.run();
            }
        });
    }

    public void setCallback(PageTask callback) {
        this.callback = callback;
    }
}
