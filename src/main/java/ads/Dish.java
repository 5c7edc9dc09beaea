/*
 * Plain holder for a dish's name, description and drawable image name; all start null.
 */
package ads;

public final class Dish {
    public String description;
    public String imageName;
    public String name;

    public Dish() {}
}
