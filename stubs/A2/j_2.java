// Update-service stand-in (this device has no app store, so no update is ever offered):
// the main-thread executor.
package A2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j_2 {

    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
