package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Intent;

import com.alvelio.chhattisgarh.gk.R;

import fragment.Fragment;
import fragment.FragmentManagerWrapper;

/**
 * Screen helpers: puts a fragment into the screen's fragment container, and starts a screen.
 */
public final class t2 {

    /**
     * Replaces the content of R.id.fragment_container with the fragment under the tag and commits.
     * The flag is false at every call and asks for nothing more.
     */
    public static void p(FragmentManagerWrapper transaction, Fragment fragment, String tag, boolean flag) {
        transaction.replace(R.id.fragment_container, fragment, tag);
        transaction.commit();
    }

    public static void o(Activity activity, Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }
}
