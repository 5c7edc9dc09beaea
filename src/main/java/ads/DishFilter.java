package ads;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Filters the adapter's dishes by a case-insensitive substring of their name.
 */
public final class DishFilter extends Filter {

    public final DishListAdapter adapter;

    public DishFilter(DishListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        String query = charSequence.toString();
        DishListAdapter adapter = this.adapter;
        // This runs on the filter's worker thread, so the shown list is left to publishResults.
        List dishes;
        // An empty query restores allDishes itself, the same list and not a copy.
        if (query.isEmpty()) {
            dishes = adapter.allDishes;
        } else {
            ArrayList arrayList = new ArrayList();
            Iterator<DishItem> it = adapter.allDishes.iterator();
            while (it.hasNext()) {
                DishItem item = it.next();
                // Both sides are lowercased with the default locale. For example, "pan" matches
                // "Paneer".
                if (item.name.toLowerCase().contains(query.toLowerCase())) {
                    arrayList.add(item);
                }
            }
            dishes = arrayList;
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        filterResults.values = dishes;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        DishListAdapter adapter = this.adapter;
        // The list is set from the results on the main thread and observers are notified, so the view rebinds.
        adapter.visibleDishes = (List) filterResults.values;
        adapter.observable.notifyChanged();
    }
}
