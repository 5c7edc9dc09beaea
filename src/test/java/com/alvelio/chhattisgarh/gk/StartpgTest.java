/*
 * Robolectric tests of the start screen Startpg. Each card must open its own numbered screen in
 * two cases: after the full-screen ad closes, and at once when there is no ad. Listener classes
 * built with an index must open their screen without the ad. The home icon must open Sett with the
 * app name and version, and back must ask before exiting. Before each test the static singletons
 * are cleared and a fresh Startpg is created and resumed, and opened() reads which screen the last
 * step started.
 */
package com.alvelio.chhattisgarh.gk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import adunits.FullScreenAd;
import ads.ExtraPageClickListener;
import ads.MenuClickListener;
import ads.PageClickListener2;
import ads.StartPageClickListener;

@RunWith(RobolectricTestRunner.class)
public class StartpgTest {

    private Startpg startpg;

    @Before
    public void start() {
        // The app keeps these for its process; each test is a new process here.
        rate.AppRate.instance = null;
        rate.DialogManager.singleton = null;
        update.Updates.component = null;
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // layout is inflated and its click listeners are set when a test begins.
        startpg = Robolectric.buildActivity(Startpg.class).setup().get();
    }

    /**
     * Takes the next started intent off the shadow's queue, so each call sees a start only once.
     * The short class name keeps its leading dot for a class in the app's package, giving for
     * example ".Page7". Null means nothing was started since the last call.
     */
    private String opened() {
        Intent next = shadowOf(startpg).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    /**
     * Walks the views depth-first in layout order. A CardView is collected without looking inside
     * it, so a card nested in another card would not be counted.
     */
    private static void cards(View view, List<CardView> found) {
        if (view instanceof CardView) {
            found.add((CardView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                cards(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void everyCardShowsAndOpensItsOwnScreenAfterTheAdAndWithout() {
        // The stub FullScreenAd runs the task given to setCallback on the main looper after
        // showForm returns. A click that goes through the ad therefore opens its screen only once
        // the looper runs.
        FullScreenAd ad = startpg.consentForm;
        assertNotNull("AdStartListener hands Startpg its ad", ad);
        List<CardView> cards = new ArrayList<>();
        cards(startpg.getWindow().getDecorView(), cards);
        // 83 cards: one for MainActivity, which counts as screen 1, and one each for Page2 to
        // Page83.
        assertEquals(83, cards.size());
        Set<String> screens = new HashSet<>();
        for (CardView card : cards) {
            // Restored each round because the direct click below clears the field.
            startpg.consentForm = ad;
            card.performClick();
            assertNull("the screen waits for the ad to close", opened());
            // Runs the posted ad-closed task, which starts the card's screen.
            shadowOf(Looper.getMainLooper()).idle();
            String afterAd = opened();
            // With no ad the click must start the screen at once.
            startpg.consentForm = null;
            card.performClick();
            String direct = opened();
            assertNotNull(direct);
            assertEquals(direct, afterAd);
            // The card shows its screen's number: ".Page27".substring(5) gives "27", and
            // MainActivity counts as "1".
            String number = direct.equals(".MainActivity") ? "1" : direct.substring(".Page".length());
            assertEquals(number, ((TextView) card.getChildAt(0)).getText().toString());
            screens.add(direct);
        }
        Set<String> expected = new HashSet<>();
        expected.add(".MainActivity");
        for (int i = 2; i <= 83; i++) {
            expected.add(".Page" + i);
        }
        // 83 cards give exactly the 83 expected names, so no two cards open the same screen.
        assertEquals(expected, screens);
    }

    @Test
    public void directCasesOpenTheirScreenWithoutTheAd() {
        FullScreenAd ad = startpg.consentForm;
        // Each row pairs a listener built with an index and the screen it must open. The index is
        // not the page number: MenuClickListener with 0 opens Page83.
        Object[][] cases = {
                {new MenuClickListener(startpg, 0), ".Page83"},
                {new MenuClickListener(startpg, 5), ".Page7"},
                {new MenuClickListener(startpg, 16), ".Page8"},
                {new PageClickListener2(startpg, 10), ".Page9"},
                {new PageClickListener2(startpg, 21), ".Page10"},
                {new ExtraPageClickListener(startpg, 2), ".Page11"},
                {new ExtraPageClickListener(startpg, 13), ".Page12"},
                {new ExtraPageClickListener(startpg, 24), ".Page13"},
                {new StartPageClickListener(startpg, 5), ".Page14"},
                {new StartPageClickListener(startpg, 28), ".Page27"},
                {new StartPageClickListener(startpg, 29), ".Page28"},
        };
        for (Object[] c : cases) {
            ((View.OnClickListener) c[0]).onClick(null);
            assertEquals(c[1], opened());
            // The callback stays null only if no listener handed the ad a task, which is how the
            // test tells that the ad was skipped.
            assertNull("no ad was shown", ad.callback);
        }
    }

    @Test
    public void homeIconOpensSettWithNameAndVersion() {
        startpg.findViewById(R.id.home_icon).performClick();
        Intent next = shadowOf(startpg).getNextStartedActivity();
        // The captured intent is passed on, so Sett starts with whatever the home icon put in it.
        Sett sett = Robolectric.buildActivity(Sett.class, next).setup().get();
        String shown = ((TextView) sett.findViewById(R.id.app_info)).getText().toString();
        // The shown text is the failure message, so a failure reports what Sett displayed.
        assertTrue(shown, shown.contains("Chhattisgarh GK") && shown.contains("1.0"));
        sett.onBackPressed();
        assertTrue(sett.isFinishing());
    }

    @Test
    public void backAsksBeforeClosingTheApp() {
        startpg.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Chhattisgarh GK", shadowOf(dialog).getTitle().toString());
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog buttons dismiss the dialog through a message posted to the main looper, so
        // the looper must be idled before isShowing turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(startpg.isFinishing());

        // A second back press builds a new dialog, which getLatestAlertDialog now returns.
        startpg.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(startpg.isFinishing());
    }
}
