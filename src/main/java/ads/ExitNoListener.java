package ads;

import android.content.DialogInterface;

/**
 * No on the exit dialog closes the dialog and leaves Startpg open.
 */
public final class ExitNoListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
