// Replacement of the support library's fragment host: the activity a committed fragment lives in.
package fragment;

import base.ActivityBase;

public class FragmentHost {

    public final ActivityBase activity;

    public FragmentHost(ActivityBase activity) {
        this.activity = activity;
    }
}
