/*
 * Robolectric tests of Startpg's in-app update check and its rate dialog, run against the update
 * and rate stubs. The update tests read the PlayCore log, the manager's listener list and the
 * started intents. The rate tests call launch() several times in one test, each call making a new
 * Startpg, so the rate preferences kept for the whole test count the launches. Static singletons
 * are cleared before each test so no AppRate or update component carries over, and rateDialog()
 * and press() read and answer the latest dialog.
 */
package com.alvelio.chhattisgarh.gk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import callbacks.UpdateCallback;
import update.Task;

@RunWith(RobolectricTestRunner.class)
public class UpdateAndRateTest {

    @Before
    public void newProcess() {
        // The app keeps these for its process; each test is a new process here.
        rate.AppRate.instance = null;
        rate.DialogManager.singleton = null;
        update.Updates.component = null;
    }

    /**
     * Each call creates and resumes another Startpg without destroying earlier ones, so each
     * launch goes through the rate check again.
     */
    private static Startpg launch() {
        return Robolectric.buildActivity(Startpg.class).setup().get();
    }

    /**
     * The latest dialog counts only while it is showing, so after a button was pressed this gives
     * null rather than the closed dialog.
     */
    private static AlertDialog rateDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Idling after the click runs what the dialog posted to the main looper, such as its
     * dismissal.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void updateCheckFailsWithoutStoreAndRegistersInstallListenerUntilDestroyed() {
        ActivityController<Startpg> controller = Robolectric.buildActivity(Startpg.class).setup();
        Startpg startpg = controller.get();
        // With no store the stub request fails with InstallException(-9), and the check's error
        // path must log that code under the PlayCore tag.
        boolean logged = ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains("onError(-9)"));
        assertTrue(logged);
        assertNull("no update started", shadowOf(startpg).getNextStartedActivity());
        // The install listener is registered during setup and must be removed by destroy(), which
        // runs onDestroy.
        assertTrue(startpg.appUpdateManager.listeners.contains(startpg.installStateListener));
        controller.destroy();
        assertFalse(startpg.appUpdateManager.listeners.contains(startpg.installStateListener));
    }

    @Test
    public void updateStartsOnlyWhenOffered() {
        Startpg startpg = launch();
        // A finished task with result 2 must lead to the store page, and one with result 1 must
        // start nothing.
        Task offered = new Task();
        offered.finish(2, null);
        new UpdateCallback(startpg, 8).onComplete(offered);
        Intent store = shadowOf(startpg).getNextStartedActivity();
        // The stub AppUpdateManager.startUpdate shows the update as this package's store page.
        assertEquals("market://details?id=com.alvelio.chhattisgarh.gk", store.getDataString());

        Task none = new Task();
        none.finish(1, null);
        new UpdateCallback(startpg, 8).onComplete(none);
        assertNull(shadowOf(startpg).getNextStartedActivity());
    }

    @Test
    public void rateDialogComesOnTheSecondLaunchWithItsTexts() {
        launch();
        // The first launch gives no dialog; the second one shows it.
        assertNull("first launch", rateDialog());
        launch();
        AlertDialog dialog = rateDialog();
        assertEquals("अपनी सलाह दें", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("अगर आपको हमारा एप अच्छा लगा हो"));
        assertEquals("रेट करे", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("अभी नहीं बाद में", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals("नही, धन्यवाद", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void rateOpensTheStorePageAndStopsAsking() {
        launch();
        Startpg second = launch();
        AlertDialog dialog = rateDialog();
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // The positive button's listener starts the store intent from the activity showing the
        // dialog.
        Intent store = shadowOf(second).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.alvelio.chhattisgarh.gk", store.getDataString());
        launch();
        // The latest dialog is still the same object, which means the third launch built no new
        // one.
        assertSame("no new dialog", dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void laterWaitsADay() {
        launch();
        launch();
        AlertDialog dialog = rateDialog();
        press(dialog, DialogInterface.BUTTON_NEUTRAL);
        launch();
        assertSame("no new dialog within a day", dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void noThanksStopsForGood() {
        launch();
        launch();
        AlertDialog dialog = rateDialog();
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        // Two more launches after no, thanks still build no dialog.
        launch();
        launch();
        assertSame("no new dialog", dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aShowingDialogIsDismissedBeforeANewOne() {
        launch();
        Startpg second = launch();
        AlertDialog first = rateDialog();
        // Showing again while the first dialog is up must dismiss it and show a different one.
        second.showRateDialog();
        assertFalse(first.isShowing());
        assertNotSame(first, rateDialog());
    }
}
