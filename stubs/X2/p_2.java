// Update-service stand-in (this device has no app store, so no update is ever offered):
// a connection to the store's update service; none exists on this device.
package X2;

import android.os.Handler;
import android.os.Looper;

public final class p_2 {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler a() {
        return handler;
    }
}
