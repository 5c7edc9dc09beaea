// Replacement of the support library's RecyclerView.ViewHolder.
package recycler;

import android.view.View;

public class ViewHolderBase {

    public final View itemView;

    public ViewHolderBase(View itemView) {
        this.itemView = itemView;
    }
}
