/*
 * Robolectric test that drives one activity through create, start and resume, settles the main
 * looper, and for the connection-check screen waits for its result through LauncherTest. It then
 * prints the visible view tree of the window and of any dialog that is showing. It also names the
 * next activity the screen started, and can render the window to a PNG file.
 */
package com.alvelio.chhattisgarh.gk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric, the README's start command: the manifest's launcher activity,
 * or the activity named by -Dactivity=Name. Prints what the screen shows; -Dpng=file also draws it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity");
        // With no property, the manifest's launcher intent is used. A name without a dot is taken
        // as a class in the app's own package, so Sett becomes the package name plus ".Sett". A
        // dotted name is used as given.
        Intent intent = name == null || name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name.contains(".") ? name : app.getPackageName() + "." + name);
        // A name that is not a class, or not an Activity, fails here with ClassNotFoundException
        // or ClassCastException.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling runs the work posted to the main thread, so the printed tree reflects what the
        // start-up callbacks queued.
        shadowOf(Looper.getMainLooper()).idle();
        if (activity instanceof ActivityInternet) {
            LauncherTest.awaitCheck((ActivityInternet) activity);
        }
        // The "(finishing)" mark shows a screen that already closed itself during start-up.
        System.out.println("== " + screen.getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        print(root, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("== started next: " + next);
        }
        String png = System.getProperty("png");
        if (png != null && !png.isEmpty()) {
            // The bitmap takes the decor view's laid-out size, which exists because setup already
            // ran layout.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view with an id of zero or less prints no id; otherwise the resource entry name
        // follows '#'.
        String id = view.getId() > 0 ? "#" + view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(indent + view.getClass().getSimpleName() + id + ": \"" + text.getText() + "\"" + (view.isEnabled() ? "" : " (disabled)"));
        } else if (!id.isEmpty() || !(view instanceof ViewGroup)) {
            System.out.println(indent + view.getClass().getSimpleName() + id);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
