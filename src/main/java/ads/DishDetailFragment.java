/*
 * Fragment that shows one dish: its name, its description and a drawable looked up by name, along
 * with a banner ad. All of the work happens in onCreateView, which reads the arguments bundle. The
 * caller must have set that bundle before the view is created.
 */
package ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvelio.chhattisgarh.gk.R;
import com.google.android.gms.ads.AdView;

import base.ActivityBase;
import com.google.android.gms.ads.MobileAds;
import adrequest.AdRequest;
import adrequest.AdRequestBuilder;
import fragment.Fragment;
import fragment.FragmentHost;

public class DishDetailFragment extends Fragment {

    public TextView dishNameView;
    public TextView descriptionView;
    public ImageView dishImageView;
    public String dishName;
    public String dishDescription;
    public String dishImageName;
    public View rootView;

    public DishDetailFragment() {
    }

    @Override
    public final void onDestroyView() {
        // Only sets the base class's called flag; no views or fields are released here.
        this.called = true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.dish_detail, viewGroup, false);
        // onCreate is run from here with the same saved-state bundle the view receives.
        onCreate(bundle);
        FragmentHost adHost = this.host;
        // Null when the fragment has no host; that null is passed as is to the ads initializer.
        ActivityBase act = adHost == null ? null : adHost.activity;
        MobileAds.initialize(act, null);
        AdView adView = this.rootView.findViewById(R.id.adView);
        adView.loadAd(new AdRequest(new AdRequestBuilder(0)));
        // Arguments must have been set, or the reads below throw NullPointerException.
        Bundle arguments = this.arguments;
        arguments.getString("name");
        this.dishName = arguments.getString("dish");
        this.dishDescription = arguments.getString("des");
        this.dishImageName = arguments.getString("image");
        this.dishNameView = this.rootView.findViewById(R.id.group_item_text);
        this.descriptionView = this.rootView.findViewById(R.id.dish_description);
        this.dishImageView = this.rootView.findViewById(R.id.dish_image);
        this.dishNameView.setText(this.dishName);
        this.descriptionView.setText(this.dishDescription);
        FragmentHost resourceHost = this.host;
        // getIdentifier finds the drawable by name in this package and returns 0 when none exists;
        // with no host attached this line throws.
        int identifier = (resourceHost == null ? null : resourceHost.activity).getResources().getIdentifier(this.dishImageName, "drawable", (this.host != null ? this.host.activity : null).getPackageName());
        this.dishImageView.setImageResource(identifier);
        return this.rootView;
    }

    /**
     * Saves nothing; every field is rebuilt from the arguments in onCreateView.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }
}
