/*
 * Immutable dish row data; note the constructor takes the image resource id first, then name and
 * description.
 */
package ads;

public final class DishItem {

    public final String description;
    public final int imageResId;
    public final String name;

    public DishItem(int imageResId, String name, String description) {
        this.name = name;
        this.description = description;
        this.imageResId = imageResId;
    }
}
