/*
 * Starts one content screen, chosen by an integer index, when run as a PageTask.
 * StartPageClickListener passes an instance to FullScreenAd.setCallback right after showing the
 * form, so the screen opens whenever that callback is invoked. The constructor only stores the
 * index and the listener that created the task. run() reads the index and casts the stored
 * listener to the type that owns that index range. It then uses that listener's activity as the
 * Context and starts the matching page with an explicit Intent. Each instance keeps its own final
 * fields, and each run starts exactly one activity.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alvelio.chhattisgarh.gk.Page43;
import com.alvelio.chhattisgarh.gk.Page44;
import com.alvelio.chhattisgarh.gk.Page45;
import com.alvelio.chhattisgarh.gk.Page46;
import com.alvelio.chhattisgarh.gk.Page47;
import com.alvelio.chhattisgarh.gk.Page48;
import com.alvelio.chhattisgarh.gk.Page49;
import com.alvelio.chhattisgarh.gk.Page50;
import com.alvelio.chhattisgarh.gk.Page51;
import com.alvelio.chhattisgarh.gk.Page52;
import com.alvelio.chhattisgarh.gk.Page53;
import com.alvelio.chhattisgarh.gk.Page54;
import com.alvelio.chhattisgarh.gk.Page55;
import com.alvelio.chhattisgarh.gk.Page56;
import com.alvelio.chhattisgarh.gk.Page57;
import com.alvelio.chhattisgarh.gk.Page58;
import com.alvelio.chhattisgarh.gk.Page59;
import com.alvelio.chhattisgarh.gk.Page60;
import com.alvelio.chhattisgarh.gk.Page61;
import com.alvelio.chhattisgarh.gk.Page62;
import com.alvelio.chhattisgarh.gk.Page63;
import com.alvelio.chhattisgarh.gk.Page64;
import com.alvelio.chhattisgarh.gk.Page65;
import com.alvelio.chhattisgarh.gk.Page66;
import com.alvelio.chhattisgarh.gk.Page67;
import com.alvelio.chhattisgarh.gk.Page68;
import com.alvelio.chhattisgarh.gk.Page69;
import com.alvelio.chhattisgarh.gk.Page70;
import com.alvelio.chhattisgarh.gk.Page71;
import com.alvelio.chhattisgarh.gk.Page72;

import callbacks.PageTask;

public final class PageOpener extends PageTask {
    /**
     * Chooses the branch in run(). For 0-28 the target is Page(43 + index). Every other value, 29
     * included, falls to the Page72 branch, so 29 still lands on 43 + 29 = 72.
     */
    public final int pageIndex;
    /**
     * Read only for its activity field. Its runtime type must match the index range, because run()
     * casts it without a check and a mismatch throws ClassCastException.
     */
    public final View.OnClickListener source;

    /**
     * Stores both arguments and does nothing else; no page starts until run() is called, so the
     * task can be built ahead of time and fired later.
     */
    public PageOpener(View.OnClickListener onClickListener, int pageIndex) {
        super();
        this.pageIndex = pageIndex;
        this.source = onClickListener;
    }

    /**
     * Invoked by whatever holds this task as a callback. Each call starts the page again, because
     * no flag records an earlier run.
     */
    @Override
    public final void run() {
        // Indices 0-25 are created by ExtraPageClickListener, the rest by StartPageClickListener
        switch (this.pageIndex) {
            // Page numbers rise in step with the index from an offset of 43. For example, 0 opens
            // Page43 and 10 opens Page53, so adding or removing a case in the middle shifts that
            // pairing.
            case 0: {
                // The creating listener's activity serves as the Context, so the new page starts
                // from that activity. If that field were null, startActivity would throw
                // NullPointerException here.
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page43.class));
                return;
            }
            case 1: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page44.class));
                return;
            }
            case 2: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page45.class));
                return;
            }
            case 3: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page46.class));
                return;
            }
            case 4: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page47.class));
                return;
            }
            case 5: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page48.class));
                return;
            }
            case 6: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page49.class));
                return;
            }
            case 7: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page50.class));
                return;
            }
            case 8: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page51.class));
                return;
            }
            case 9: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page52.class));
                return;
            }
            case 10: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page53.class));
                return;
            }
            case 11: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page54.class));
                return;
            }
            case 12: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page55.class));
                return;
            }
            case 13: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page56.class));
                return;
            }
            case 14: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page57.class));
                return;
            }
            case 15: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page58.class));
                return;
            }
            case 16: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page59.class));
                return;
            }
            case 17: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page60.class));
                return;
            }
            case 18: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page61.class));
                return;
            }
            case 19: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page62.class));
                return;
            }
            case 20: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page63.class));
                return;
            }
            case 21: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page64.class));
                return;
            }
            case 22: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page65.class));
                return;
            }
            case 23: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page66.class));
                return;
            }
            case 24: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page67.class));
                return;
            }
            // Last index served through ExtraPageClickListener's activity: Page68 is 43 + 25.
            case 25: {
                Context context = ((ExtraPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page68.class));
                return;
            }
            // From here the source is cast to StartPageClickListener, whose cases 0-2 create
            // indices 26-28 for Page69-Page71.
            case 26: {
                Context context = ((StartPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page69.class));
                return;
            }
            case 27: {
                Context context = ((StartPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page70.class));
                return;
            }
            case 28: {
                Context context = ((StartPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page71.class));
                return;
            }
            // Catches 29, which StartPageClickListener's case 3 creates, and also any negative or
            // larger index. Each of these casts the source to StartPageClickListener, so an
            // out-of-range index from an ExtraPageClickListener throws ClassCastException instead
            // of opening a page.
            default: {
                Context context = ((StartPageClickListener) this.source).activity;
                context.startActivity(new Intent(context, Page72.class));
                return;
            }
        }
    }
}
