/*
 * Recycler adapter for a searchable dish list. allDishes keeps every item and visibleDishes holds
 * the ones shown. Both start as the same list, and DishFilter swaps visibleDishes for a filtered
 * copy, or back to allDishes for an empty query. Views are looked up once per holder in
 * onCreateViewHolder and filled from visibleDishes on each bind.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvelio.chhattisgarh.gk.R;

import java.util.ArrayList;
import java.util.List;

import recycler.RecyclerBaseAdapter;
import recycler.ViewHolderBase;

public final class DishListAdapter extends RecyclerBaseAdapter implements Filterable {
    public final ArrayList<DishItem> allDishes;
    /**
     * Count and binding both read this list, so after filtering, positions refer to filtered
     * items, not to allDishes.
     */
    public List<DishItem> visibleDishes;
    public final Context context;

    public DishListAdapter(Context context, ArrayList<DishItem> dishes) {
        this.context = context;
        this.allDishes = dishes;
        this.visibleDishes = dishes;
    }

    @Override
    public int getItemCount() {
        return this.visibleDishes.size();
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        DishViewHolder dishViewHolder = (DishViewHolder) holder;
        // Animations are loaded and set on every bind, so recycled rows animate again each time
        // they are bound.
        dishViewHolder.imageView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.item_animation_fall_down));
        dishViewHolder.itemLayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.item_animation_from_bottom));
        String name = visibleDishes.get(position).name;
        dishViewHolder.nameView.setText(name);
        String description = visibleDishes.get(position).description;
        dishViewHolder.descriptionView.setText(description);
        int imageResId = this.visibleDishes.get(position).imageResId;
        dishViewHolder.imageView.setImageResource(imageResId);
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.list_item, viewGroup, false);
        DishViewHolder dishViewHolder = new DishViewHolder(inflate);
        dishViewHolder.itemLayout = (RelativeLayout) inflate.findViewById(R.id.li);
        dishViewHolder.nameView = (TextView) inflate.findViewById(R.id.list_item_name_text);
        dishViewHolder.descriptionView = (TextView) inflate.findViewById(R.id.dish_description);
        dishViewHolder.imageView = (ImageView) inflate.findViewById(R.id.list_item_image);
        return dishViewHolder;
    }

    @Override
    public final Filter getFilter() {
        return new DishFilter(this);
    }
}
