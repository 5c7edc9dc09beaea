/*
 * Opens the detail screen for one dish when its row is clicked. It builds a new
 * DishDetailFragment, packs the category name and the dish's description, name and image name
 * under the keys the fragment reads, and shows it through Screens.showFragment. It then sets the
 * activity's name view to the category name.
 */
package ads;

import android.os.Bundle;
import android.view.View;

import com.alvelio.chhattisgarh.gk.MainActivity;
import com.alvelio.chhattisgarh.gk.Screens;

import fragment.FragmentManager;
import fragment.FragmentManagerWrapper;

public final class ChildClickListener implements View.OnClickListener {

    public final CategoryListAdapter adapter;
    public final int groupPosition;
    public final int childPosition;

    public ChildClickListener(CategoryListAdapter adapter, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's context must be a MainActivity, or this cast throws.
        MainActivity mainActivity = (MainActivity) adapter.context;
        mainActivity.homeFragment = new DishDetailFragment();
        Bundle bundle = new Bundle();
        // Positions index mainActivity.categories, not the adapter's list, so both must hold the
        // same entries in the same order.
        bundle.putString("name", mainActivity.categories.get(groupPosition).name);
        bundle.putString("des", mainActivity.categories.get(groupPosition).dishes.get(childPosition).description);
        bundle.putString("dish", mainActivity.categories.get(groupPosition).dishes.get(childPosition).name);
        bundle.putString("image", mainActivity.categories.get(groupPosition).dishes.get(childPosition).imageName);
        mainActivity.homeFragment.setArguments(bundle);
        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
        FragmentManagerWrapper transaction = new FragmentManagerWrapper(fragmentManager);
        Screens.showFragment(transaction, mainActivity.homeFragment, "HomeFragment", false);
        mainActivity.nameView.setText(mainActivity.categories.get(groupPosition).name);
    }
}
