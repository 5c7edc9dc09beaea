/*
 * Keeps the listener that was tapped and its page code. run picks which listener type to read the
 * activity from by the code, then starts the screen class found at code minus one in the table.
 */
package ads;

import android.view.View;

import com.alvelio.chhattisgarh.gk.Page14;
import com.alvelio.chhattisgarh.gk.Page15;
import com.alvelio.chhattisgarh.gk.Page16;
import com.alvelio.chhattisgarh.gk.Page17;
import com.alvelio.chhattisgarh.gk.Page18;
import com.alvelio.chhattisgarh.gk.Page19;
import com.alvelio.chhattisgarh.gk.Page20;
import com.alvelio.chhattisgarh.gk.Page21;
import com.alvelio.chhattisgarh.gk.Page22;
import com.alvelio.chhattisgarh.gk.Page23;
import com.alvelio.chhattisgarh.gk.Page24;
import com.alvelio.chhattisgarh.gk.Page25;
import com.alvelio.chhattisgarh.gk.Page26;
import com.alvelio.chhattisgarh.gk.Page27;
import com.alvelio.chhattisgarh.gk.Page28;
import com.alvelio.chhattisgarh.gk.Page29;
import com.alvelio.chhattisgarh.gk.Page30;
import com.alvelio.chhattisgarh.gk.Page31;
import com.alvelio.chhattisgarh.gk.Page32;
import com.alvelio.chhattisgarh.gk.Page33;
import com.alvelio.chhattisgarh.gk.Page34;
import com.alvelio.chhattisgarh.gk.Page35;
import com.alvelio.chhattisgarh.gk.Page36;
import com.alvelio.chhattisgarh.gk.Page37;
import com.alvelio.chhattisgarh.gk.Page38;
import com.alvelio.chhattisgarh.gk.Page39;
import com.alvelio.chhattisgarh.gk.Page40;
import com.alvelio.chhattisgarh.gk.Page41;
import com.alvelio.chhattisgarh.gk.Page42;
import com.alvelio.chhattisgarh.gk.Startpg;
import com.alvelio.chhattisgarh.gk.Screens;

import callbacks.PageTask;

/**
 * A PageTask that opens one page once the full-screen ad closes. 1-28 come from
 * PageClickListener2 and open Page14-Page41, 29 comes from ExtraPageClickListener and opens Page42:
 * the pages of those listeners' Screens.open branches.
 */
public final class PageLauncher extends PageTask {

    /**
     * Entry i opens for code i + 1. Code 1 is Page14, code 28 is Page41, and code 29, the last
     * entry, is Page42.
     */
    private static final Class<?>[] PAGES = {
            Page14.class,
            Page15.class,
            Page16.class,
            Page17.class,
            Page18.class,
            Page19.class,
            Page20.class,
            Page21.class,
            Page22.class,
            Page23.class,
            Page24.class,
            Page25.class,
            Page26.class,
            Page27.class,
            Page28.class,
            Page29.class,
            Page30.class,
            Page31.class,
            Page32.class,
            Page33.class,
            Page34.class,
            Page35.class,
            Page36.class,
            Page37.class,
            Page38.class,
            Page39.class,
            Page40.class,
            Page41.class,
            Page42.class,
    };

    /**
     * Typed as the shared interface because two listener classes create this task; run casts it
     * back to the right one.
     */
    public final View.OnClickListener source;
    public final int pageIndex;

    public PageLauncher(View.OnClickListener source, int pageIndex) {
        this.source = source;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void run() {
        // The cast follows the code, not the object. Code 29 must arrive with an
        // ExtraPageClickListener and any other code with a PageClickListener2, or this throws
        // ClassCastException.
        Startpg activity = pageIndex == 29
                ? ((ExtraPageClickListener) source).activity
                : ((PageClickListener2) source).activity;
        // Example: code 5 reads index 4, which is Page18. Code 0, or anything above 29, falls
        // outside the table and throws ArrayIndexOutOfBoundsException.
        Screens.open(activity, PAGES[pageIndex - 1]);
    }
}
