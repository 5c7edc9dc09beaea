/*
 * Plain holder pairing a category name with its dishes; both fields start null.
 */
package ads;

import java.util.ArrayList;

public final class Category {

    public String name;
    public ArrayList<Dish> dishes;

    public Category() {}
}
