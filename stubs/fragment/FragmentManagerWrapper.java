// Replacement of the support library's FragmentTransaction: one replace, applied on commit.
package fragment;

public class FragmentManagerWrapper {

    public final FragmentManager manager;
    private int containerId;
    private Fragment fragment;
    private String tag;

    public FragmentManagerWrapper(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentManagerWrapper replace(int containerId, Fragment fragment, String tag) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.tag = tag;
        return this;
    }

    /**
     * Runs the replace at once; the support library's commit schedules it instead.
     */
    public void commit() {
        manager.replace(containerId, fragment, tag);
    }
}
