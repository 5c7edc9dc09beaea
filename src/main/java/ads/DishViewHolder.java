/*
 * Holds the four views of one dish row; DishListAdapter fills these fields right after
 * construction, so they stay null until then.
 */
package ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import recycler.ViewHolderBase;

public final class DishViewHolder extends ViewHolderBase {

    public ImageView imageView;
    public TextView nameView;
    public TextView descriptionView;
    public RelativeLayout itemLayout;

    public DishViewHolder(View view) {
        super(view);
    }
}
