/*
 * Binds the main_activity layout: a DrawerLayout root with a FrameLayout content area, a
 * NavigationView and a Toolbar. bind looks up main_fragment, main_menu and main_toolbar by id and
 * throws with the resource name of the first one absent. mainLayout is the root itself rather than
 * a looked-up child, so mainLayout and getRoot() return the same DrawerLayout. inflate builds the
 * tree and passes its root to bind.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

import com.google.android.material.navigation.NavigationView;

public final class MainActivityBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Container found under main_fragment; bind requires it to be a FrameLayout.
     */
    @NonNull
    public final FrameLayout mainFragment;

    @NonNull
    public final DrawerLayout mainLayout;

    @NonNull
    public final NavigationView mainMenu;

    @NonNull
    public final Toolbar mainToolbar;

    private MainActivityBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout mainFragment,
            @NonNull DrawerLayout mainLayout, @NonNull NavigationView mainMenu,
            @NonNull Toolbar mainToolbar) {
        this.rootView = rootView;
        this.mainFragment = mainFragment;
        this.mainLayout = mainLayout;
        this.mainMenu = mainMenu;
        this.mainToolbar = mainToolbar;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params only; adding the root to parent happens on the
        // next lines when asked.
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out of the block with its id
        int id;
        missingId: {
            id = R.id.main_fragment;
            FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
            if (mainFragment == null) {
                break missingId;
            }

            // The root is taken directly because the child lookup never matches the root's own id.
            // A root that is not a DrawerLayout throws ClassCastException here, before main_menu
            // is checked.
            DrawerLayout mainLayout = (DrawerLayout) rootView;

            id = R.id.main_menu;
            NavigationView mainMenu = ViewBindings.findChildViewById(rootView, id);
            if (mainMenu == null) {
                break missingId;
            }

            id = R.id.main_toolbar;
            Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mainToolbar == null) {
                break missingId;
            }

            return new MainActivityBinding((DrawerLayout) rootView, mainFragment, mainLayout,
                    mainMenu, mainToolbar);
        }
        // id names the lookup that failed; mainLayout can never be the cause, since it is not
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
