/*
 * Holds the MenuClickListener that made it and a page code. run looks the code up in a fixed table
 * of screen classes and starts that screen from the listener's activity.
 */
package ads;

import com.alvelio.chhattisgarh.gk.MainActivity;
import com.alvelio.chhattisgarh.gk.Page2;
import com.alvelio.chhattisgarh.gk.Page3;
import com.alvelio.chhattisgarh.gk.Page4;
import com.alvelio.chhattisgarh.gk.Page5;
import com.alvelio.chhattisgarh.gk.Page6;
import com.alvelio.chhattisgarh.gk.Page7;
import com.alvelio.chhattisgarh.gk.Page8;
import com.alvelio.chhattisgarh.gk.Page9;
import com.alvelio.chhattisgarh.gk.Page10;
import com.alvelio.chhattisgarh.gk.Page11;
import com.alvelio.chhattisgarh.gk.Page12;
import com.alvelio.chhattisgarh.gk.Page13;
import com.alvelio.chhattisgarh.gk.Screens;

import callbacks.PageTask;

/**
 * A PageTask of MenuClickListener: 12-24 open MainActivity, Page2, Page3 and Page4-Page13 once the
 * full-screen ad closes, the screens of that listener's Screens.open branches.
 */
public final class InterstitialCallback extends PageTask {

    /**
     * Order is the mapping: entry i opens for code i + 12, so MainActivity is code 12 and Page13
     * is code 24. Inserting a class shifts every later code.
     */
    private static final Class<?>[] PAGES = {
            MainActivity.class,
            Page2.class,
            Page3.class,
            Page4.class,
            Page5.class,
            Page6.class,
            Page7.class,
            Page8.class,
            Page9.class,
            Page10.class,
            Page11.class,
            Page12.class,
            Page13.class,
    };

    public final MenuClickListener source;
    public final int pageIndex;

    public InterstitialCallback(MenuClickListener source, int pageIndex) {
        this.source = source;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void run() {
        // Subtracting 12 turns codes 12-24 into indexes 0-12. For example, code 15 gives index 3,
        // which is Page4. A code outside 12-24 throws ArrayIndexOutOfBoundsException here.
        Screens.open(source.activity, PAGES[pageIndex - 12]);
    }
}
