/*
 * Expandable list adapter that shows each Category as a group row and its dishes as child rows,
 * all read live from the list passed in. A row is inflated only when the list hands over no view
 * to reuse, and its text is overwritten on every bind. Clicks on a child's text go to a
 * ChildClickListener carrying both positions, since children report themselves as not selectable.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.alvelio.chhattisgarh.gk.R;

import java.util.ArrayList;

public final class CategoryListAdapter extends BaseExpandableListAdapter {
    public final ArrayList<Category> categories;
    public final Context context;

    public CategoryListAdapter(Context context, ArrayList<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are just positions, so they cannot be stable when the list changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.categories.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.categories.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each category needs a non-null dishes list, or counting its children throws.
        return this.categories.get(groupPosition).dishes.size();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.categories.get(groupPosition).dishes.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated with no parent, so the layout params on the root of group_item are not
            // applied.
            view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.group_item, null);
        }
        ((TextView) view.findViewById(R.id.group_item_text)).setText(this.categories.get(groupPosition).name);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_child, null);
        }
        // Child rows reuse the group_item_text id inside the item_child layout.
        TextView textView = view.findViewById(R.id.group_item_text);
        Category category = this.categories.get(groupPosition);
        Dish dish = category.dishes.get(childPosition);
        textView.setText(dish.name);
        // A new listener is attached on every bind, replacing the one left on a reused view, so a
        // click always carries this row's positions.
        textView.setOnClickListener(new ChildClickListener(this, groupPosition, childPosition));
        return view;
    }
}
