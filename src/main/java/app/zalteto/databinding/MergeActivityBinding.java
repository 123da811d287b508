/*
 * Wraps the merge_activity layout, whose root is itself a FragmentContainerView, so no child
 * lookup is needed. bind casts the root and stores it as both rootView and navHostFragment.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.zalteto.R;

public final class MergeActivityBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView navHostFragment;

    private MergeActivityBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static MergeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MergeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.merge_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MergeActivityBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView instead of at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // navHostFragment is the root view, not a child; a root of any other type throws
        // ClassCastException.
        FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

        return new MergeActivityBinding((FragmentContainerView) rootView, navHostFragment);
    }
}
