package overlay;

import android.view.View;

import base.ActivityBase;

/**
 * Code 7 is ActivityInternet's Retry: the screen starts again and checks the connection anew.
 * 8 to 29 are the close controls of MainActivity, Page10 to Page29 and Page3, in the text order
 * of the class names; each closes its screen.
 */
public final class ButtonClickListener implements View.OnClickListener {

    public final ActivityBase activity;
    public final int action;

    public ButtonClickListener(ActivityBase activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 7) {
            activity.startActivity(activity.getIntent());
        }
        activity.finish();
    }
}
