/*
 * Keeps a StartPageClickListener and a page code. run uses the code directly as an index into
 * eleven screen classes and starts the chosen one from that listener's activity.
 */
package ads;

import com.alvelio.chhattisgarh.gk.Page73;
import com.alvelio.chhattisgarh.gk.Page74;
import com.alvelio.chhattisgarh.gk.Page75;
import com.alvelio.chhattisgarh.gk.Page76;
import com.alvelio.chhattisgarh.gk.Page77;
import com.alvelio.chhattisgarh.gk.Page78;
import com.alvelio.chhattisgarh.gk.Page79;
import com.alvelio.chhattisgarh.gk.Page80;
import com.alvelio.chhattisgarh.gk.Page81;
import com.alvelio.chhattisgarh.gk.Page82;
import com.alvelio.chhattisgarh.gk.Page83;
import com.alvelio.chhattisgarh.gk.Screens;

import callbacks.PageTask;

/**
 * A PageTask of StartPageClickListener: 0-10 open Page73-Page83 once the full-screen ad closes,
 * the pages of that listener's Screens.open branches.
 */
public final class PageNavigator extends PageTask {

    /**
     * The index equals the code with no offset: 0 is Page73 and 10 is Page83.
     */
    private static final Class<?>[] PAGES = {
            Page73.class,
            Page74.class,
            Page75.class,
            Page76.class,
            Page77.class,
            Page78.class,
            Page79.class,
            Page80.class,
            Page81.class,
            Page82.class,
            Page83.class,
    };

    public final StartPageClickListener source;
    public final int pageIndex;

    public PageNavigator(StartPageClickListener source, int pageIndex) {
        this.source = source;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void run() {
        // Example: code 4 opens Page77. A negative code, or one of 11 or more, throws
        // ArrayIndexOutOfBoundsException.
        Screens.open(source.activity, PAGES[pageIndex]);
    }
}
