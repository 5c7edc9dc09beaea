// Replacement of the support library's Fragment: FragmentManager gives it its host and places its view.
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    public boolean called;
    public FragmentHost host;
    public Bundle arguments;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public void onCreate(Bundle savedInstanceState) {
        called = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onDestroyView() {
        called = true;
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
