/*
 * Robolectric tests of the manifest's launcher, the connection-check screen. One checks that
 * resume does not wait for the check, and that without a connection the check ends with an enabled
 * "TRY AGAIN" button and the progress bar gone. The other checks that Retry restarts the screen.
 */
package com.alvelio.chhattisgarh.gk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Resolves the launcher activity from the launch intent and builds it with that intent, but
     * drives no lifecycle step yet.
     */
    private static ActivityController<? extends Activity> launcher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent);
    }

    /** The connection check reports back through the main looper; runs it until the result is shown. */
    static void awaitCheck(ActivityInternet activity) throws InterruptedException {
        // Polls up to 1100 times with 10 ms sleeps, roughly 11 seconds. It stops early once retry
        // is enabled or the screen is finishing, and returns silently on timeout, leaving the
        // assertions to the caller.
        for (int i = 0; i < 1100 && !activity.retryButton.isEnabled() && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void launcherChecksOffTheMainThreadAndWithoutConnectionOffersRetry() throws Exception {
        ActivityController<? extends Activity> controller = launcher().create().start();
        Activity activity = controller.get();
        assertTrue(activity instanceof ActivityInternet);
        Button retry = activity.findViewById(R.id.btn_retry);
        // The result comes back through the main queue, so while the queue is held none can arrive.
        synchronized (Looper.getMainLooper().getQueue()) {
            controller.resume();
            assertFalse("resume waited for the check", retry.isEnabled());
        }
        awaitCheck((ActivityInternet) activity);
        // No connection exists under Robolectric, so the check ends in its failure state.
        assertEquals("TRY AGAIN", retry.getText().toString());
        assertTrue(retry.isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void retryRunsTheCheckAgain() throws Exception {
        ActivityInternet activity = (ActivityInternet) launcher().setup().get();
        awaitCheck(activity);
        activity.findViewById(R.id.btn_retry).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Retry starts a new copy of the same screen from its own intent and finishes this one.
        assertEquals(ActivityInternet.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
