/*
 * Binds the R.layout.profile_activity tree: a CoordinatorLayout root with a collapsing toolbar, a
 * toolbar, a tab strip, a ViewPager2, and background, profile image and ID views. inflate builds
 * the tree and calls bind. bind checks seven IDs in sequence and builds the binding only when
 * every one resolves. The fields are final and refer to views inside the root, so one binding
 * stays tied to that view tree. A missing ID surfaces at bind as a NullPointerException carrying
 * its resource name.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.zalteto.R;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ProfileActivityBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    private ProfileActivityBinding(CoordinatorLayout rootView, ImageView profileBackground,
            TextView profileId, ImageView profileImage, ViewPager2 profilePager, TabLayout profileTabs,
            Toolbar profileToolbar, CollapsingToolbarLayout profileToolbarLayout) {
        this.rootView = rootView;
        this.profileBackground = profileBackground;
        this.profileId = profileId;
        this.profileImage = profileImage;
        this.profilePager = profilePager;
        this.profileTabs = profileTabs;
        this.profileToolbar = profileToolbar;
        this.profileToolbarLayout = profileToolbarLayout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public final ImageView profileBackground;

    public final TextView profileId;

    public final ImageView profileImage;

    /**
     * Typed as the androidx ViewPager2, so the layout must use that class; the older ViewPager is
     * not a subclass and would fail the unchecked assignment in bind.
     */
    public final ViewPager2 profilePager;

    public final TabLayout profileTabs;

    public final Toolbar profileToolbar;

    /**
     * Comes from the Material components library, like profileTabs; the layout's view for this ID
     * must be that class or a subclass.
     */
    public final CollapsingToolbarLayout profileToolbarLayout;

    public static ProfileActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * IDs are checked in a fixed order, so when several are missing only the first in that order
     * is reported. For example, with both profile_tabs and profile_toolbar absent, the message
     * names profile_tabs.
     */
    public static ProfileActivityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.profile_background;
            ImageView profileBackground = ViewBindings.findChildViewById(rootView, id);
            if (profileBackground == null) {
                break missingId;
            }

            id = R.id.profile_id;
            TextView profileId = ViewBindings.findChildViewById(rootView, id);
            if (profileId == null) {
                break missingId;
            }

            id = R.id.profile_image;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.profile_pager;
            ViewPager2 profilePager = ViewBindings.findChildViewById(rootView, id);
            if (profilePager == null) {
                break missingId;
            }

            id = R.id.profile_tabs;
            TabLayout profileTabs = ViewBindings.findChildViewById(rootView, id);
            if (profileTabs == null) {
                break missingId;
            }

            id = R.id.profile_toolbar;
            Toolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
            if (profileToolbar == null) {
                break missingId;
            }

            id = R.id.profile_toolbar_layout;
            CollapsingToolbarLayout profileToolbarLayout = ViewBindings.
                    findChildViewById(rootView, id);
            if (profileToolbarLayout == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a CoordinatorLayout; any other
            // type throws ClassCastException here, after all lookups have passed.
            return new ProfileActivityBinding((CoordinatorLayout) rootView, profileBackground, profileId,
                    profileImage, profilePager, profileTabs, profileToolbar, profileToolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
