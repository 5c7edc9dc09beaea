package com.alvelio.chhattisgarh.gk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    private Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void launcherWithoutConnectionOffersRetry() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof ActivityInternet);
        Button retry = activity.findViewById(R.id.btn_retry);
        assertEquals("TRY AGAIN", retry.getText().toString());
        assertTrue(retry.isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void retryRunsTheCheckAgain() throws Exception {
        Activity activity = launch();
        activity.findViewById(R.id.btn_retry).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityInternet.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
