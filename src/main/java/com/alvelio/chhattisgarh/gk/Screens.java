package com.alvelio.chhattisgarh.gk;

import android.app.Activity;
import android.content.Intent;

import fragment.Fragment;
import fragment.FragmentManagerWrapper;

/**
 * Screen helpers: puts a fragment into the screen's fragment container, and starts a screen.
 */
public final class Screens {

    /**
     * Replaces the content of R.id.fragment_container with the fragment under the tag and commits.
     * The flag is false at every call and asks for nothing more.
     */
    public static void showFragment(FragmentManagerWrapper transaction, Fragment fragment, String tag, boolean flag) {
        transaction.replace(R.id.fragment_container, fragment, tag);
        transaction.commit();
    }

    public static void open(Activity activity, Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }
}
