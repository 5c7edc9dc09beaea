// Replacement of the support library's FragmentManager: one per activity, it keeps each committed
// fragment under its tag and shows its view in the container it was committed to.
package fragment;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import base.ActivityBase;

public class FragmentManager {

    public final ActivityBase activity;
    public final HashMap<String, Fragment> fragments = new HashMap<>();

    public FragmentManager(ActivityBase activity) {
        this.activity = activity;
    }

    /** The fragment takes the place of the one under the same tag; its view replaces the container's content. */
    void replace(int containerId, Fragment fragment, String tag) {
        ViewGroup container = activity.findViewById(containerId);
        Fragment replaced = fragments.put(tag, fragment);
        if (replaced != null) {
            replaced.onDestroyView();
            replaced.host = null;
        }
        container.removeAllViews();
        fragment.host = new FragmentHost(activity);
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        if (view != null) {
            container.addView(view);
        }
    }
}
