// Update-service stand-in (this device has no app store, so no update is ever offered):
// a connection to the store's update service; none exists on this device.
package update;

import android.os.Handler;
import android.os.Looper;

public final class StoreConnection {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
