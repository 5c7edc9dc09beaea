/*
 * Robolectric tests over 83 content screens, screen 1 being MainActivity and 2-83 being
 * Page2-Page83. They check that each screen shows its asset entry, title and banner, and that its
 * close control and Back both finish it. They also check tapping an entry in MainActivity's list,
 * and the dish adapter's binding and case-insensitive filter. Helpers walk the view tree
 * depth-first to collect visible views of a type and join their texts.
 */
package com.alvelio.chhattisgarh.gk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.Category;
import ads.Dish;
import ads.DishFilter;
import ads.DishItem;
import ads.DishListAdapter;
import ads.DishViewHolder;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * Screen 1 is MainActivity and any other n maps to PageN by class name, so a missing class
     * fails with ClassNotFoundException.
     */
    private static Class<? extends Activity> screen(int n) throws ClassNotFoundException {
        String name = n == 1 ? "MainActivity" : "Page" + n;
        return Class.forName("com.alvelio.chhattisgarh.gk." + name).asSubclass(Activity.class);
    }

    /**
     * Parents are visited before children. A hidden view is not added, but its children are still
     * visited, so a visible child inside a hidden parent is found.
     */
    private static void find(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /**
     * Each text is preceded by '|' and one final '|' is appended, so "A" and "B" become "|A|B|". A
     * contains check on "|A|" therefore matches whole texts only.
     */
    private static String texts(View view) {
        List<View> found = new ArrayList<>();
        find(view, TextView.class, found);
        StringBuilder all = new StringBuilder();
        for (View text : found) {
            all.append('|').append(((TextView) text).getText());
        }
        return all.append('|').toString();
    }

    /**
     * Returns the first RelativeLayout under the content view, in tree order, that is visible and
     * has a click listener, or null if there is none. A null makes the caller's performClick throw
     * NullPointerException.
     */
    private static View closeControl(Activity activity) {
        List<View> found = new ArrayList<>();
        find(activity.findViewById(android.R.id.content), RelativeLayout.class, found);
        for (View view : found) {
            if (view.hasOnClickListeners()) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void everyScreenShowsItsAssetInTitleDetailAndBanner() throws Exception {
        for (int n = 1; n <= 83; n++) {
            Activity activity = Robolectric.buildActivity(screen(n)).setup().get();
            FrameLayout container = activity.findViewById(R.id.fragment_container);
            String detail = texts(container);
            // Screen n's asset is expected to hold the entry "Topic n" with the description for
            // part n.
            assertTrue(n + ": " + detail, detail.contains("|Topic " + n + "|General knowledge of Chhattisgarh, part " + n + ".|"));
            ImageView image = container.findViewById(R.id.dish_image);
            assertNotNull(n + " image", image.getDrawable());
            // Clearing the fragment's views first means the title check below can only pass on the
            // title bar, not on the detail text.
            container.removeAllViews();
            assertTrue(n + " title", texts(activity.findViewById(android.R.id.content)).contains("|Chhattisgarh GK " + n + "|"));
            List<View> banners = new ArrayList<>();
            find(activity.getWindow().getDecorView(), AdView.class, banners);
            assertFalse(n + " banner", banners.isEmpty());
            assertFalse(activity.getActionBar().isShowing());
        }
    }

    @Test
    public void closeControlAndBackCloseEveryScreen() throws Exception {
        for (int n = 1; n <= 83; n++) {
            Activity activity = Robolectric.buildActivity(screen(n)).setup().get();
            closeControl(activity).performClick();
            assertTrue(n + " closes", activity.isFinishing());
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The close controls of screens 4 and 5 also start Startpg. Every other screen's close
            // control only finishes.
            if (n == 4 || n == 5) {
                assertEquals(Startpg.class.getName(), next.getComponent().getClassName());
            } else {
                assertNull(n + " opens nothing", next);
            }

            // A fresh instance is built because the first one is already finishing.
            activity = Robolectric.buildActivity(screen(n)).setup().get();
            activity.onBackPressed();
            assertTrue(n + " back", activity.isFinishing());
            next = shadowOf(activity).getNextStartedActivity();
            // Only MainActivity's Back starts Startpg; every other screen's Back just finishes.
            if (n == 1) {
                assertEquals(Startpg.class.getName(), next.getComponent().getClassName());
            } else {
                assertNull(n + " back opens nothing", next);
            }
        }
    }

    @Test
    public void tappingAnEntryOfTheListShowsIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Category category = new Category();
        category.name = "Rivers";
        category.dishes = new ArrayList<>();
        for (String name : new String[] {"Mahanadi", "Indravati"}) {
            Dish dish = new Dish();
            dish.name = name;
            dish.description = name + " flows here.";
            dish.imageName = "icon";
            category.dishes.add(dish);
        }
        // The added category is expected to become group 1, behind the one category loaded from
        // the asset at group 0.
        activity.categories.add(category);
        ExpandableListView list = activity.findViewById(R.id.category_list);
        list.expandGroup(1);
        // Idling lets the list lay out the rows of the expanded group before their texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(list), texts(list).contains("|Rivers|Mahanadi|Indravati|"));

        List<View> rows = new ArrayList<>();
        find(list, TextView.class, rows);
        // Clicks every visible text view that reads "Indravati", which is the second entry's row.
        for (View row : rows) {
            if ("Indravati".contentEquals(((TextView) row).getText())) {
                row.performClick();
            }
        }
        String detail = texts(activity.findViewById(R.id.fragment_container));
        assertTrue(detail, detail.contains("|Indravati|Indravati flows here.|"));
        // The title bar takes the name of the tapped entry's category.
        assertEquals("Rivers", activity.nameView.getText().toString());
    }

    @Test
    public void dishListBindsRowsAndFiltersByNameIgnoringCase() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<DishItem> dishes = new ArrayList<>();
        dishes.add(new DishItem(R.drawable.icon, "Paneer", "Cheese"));
        dishes.add(new DishItem(R.drawable.icon, "Dal", "Lentils"));
        dishes.add(new DishItem(R.drawable.icon, "Saag paneer", "Greens"));
        DishListAdapter adapter = new DishListAdapter(activity, dishes);

        // onCreateViewHolder needs a parent, so a throwaway FrameLayout is passed in.
        DishViewHolder row = (DishViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity));
        adapter.onBindViewHolder(row, 1);
        assertEquals("Dal", row.nameView.getText().toString());
        assertEquals("Lentils", row.descriptionView.getText().toString());
        assertNotNull(row.imageView.getDrawable());

        // A one-element array lets the anonymous observer update the count.
        int[] changes = {0};
        adapter.observable.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        DishFilter filter = (DishFilter) adapter.getFilter();
        // Filtering alone only computes results. "PAN" matches "Paneer" and "Saag paneer"
        // regardless of case, but not "Dal".
        var shrunk = filter.performFiltering("PAN");
        assertEquals("the shown rows stay until the results are published", 3, adapter.getItemCount());
        filter.publishResults("PAN", shrunk);
        assertEquals(2, adapter.getItemCount());
        // After filtering, position 1 is the second match, "Saag paneer".
        adapter.onBindViewHolder(row, 1);
        assertEquals("Saag paneer", row.nameView.getText().toString());
        filter.publishResults("", filter.performFiltering(""));
        assertEquals(3, adapter.getItemCount());
        // Exactly two change notifications, one per publishResults call, so performFiltering
        // itself notifies nothing.
        assertEquals(2, changes[0]);
    }
}
