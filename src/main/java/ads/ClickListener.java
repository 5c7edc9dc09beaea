package ads;

import android.view.View;

import base.ActivityBase;

/**
 * The close control of Page58 to Page9. The code names the page, in the text order of the class
 * names (0 is Page58, 29 is Page9); every page is closed the same way.
 */
public final class ClickListener implements View.OnClickListener {

    public final ActivityBase activity;
    public final int action;

    public ClickListener(ActivityBase activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
