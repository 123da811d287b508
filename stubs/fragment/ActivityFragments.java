// Stands in for androidx FragmentActivity's package-private fragment controller (fragments).
package fragment;

import androidx.fragment.app.FragmentController;

public class ActivityFragments {
    public final FragmentController fragments;

    public ActivityFragments(FragmentController controller) {
        this.fragments = controller;
    }
}
