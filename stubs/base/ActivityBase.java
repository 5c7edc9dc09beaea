// Replacement of the support library's activity base, over the platform Activity.
package base;

import android.app.ActionBar;
import android.app.Activity;

import fragment.FragmentManager;

public class ActivityBase extends Activity {

    private FragmentManager fragmentManager;

    /** The platform action bar of the activity's theme. */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    /** The activity's one fragment manager. */
    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }
}
