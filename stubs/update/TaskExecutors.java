// Update-service stand-in (this device has no app store, so no update is ever offered):
// the main-thread executor.
package update;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {

    public static final Executor MAIN_THREAD = new Handler(Looper.getMainLooper())::post;
}
