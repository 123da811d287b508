/*
 * Gives typed access to the menu_item_extra layout, a LinearLayout root with one TextView. inflate
 * always delegates to bind, which returns a binding only when that TextView is found under the
 * root and otherwise throws a NullPointerException naming its id.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

/** Voce extra del Menu Laterale */
public final class MenuItemExtraBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView menuItemText;

    private MenuItemExtraBinding(@NonNull LinearLayout rootView, @NonNull TextView menuItemText) {
        this.rootView = rootView;
        this.menuItemText = menuItemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuItemExtraBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the new root has no layout params from a container until it is added to
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemExtraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_item_extra, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuItemExtraBinding bind(@NonNull View rootView) {
        // On leaving the block, id holds the view that is missing
        int id;
        missingId: {
            id = R.id.menu_item_text;
            TextView menuItemText = ViewBindings.findChildViewById(rootView, id);
            if (menuItemText == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if bind is given a root of another
            // type.
            return new MenuItemExtraBinding((LinearLayout) rootView, menuItemText);
        }
        // Reached only after the break, with id still set to menu_item_text, the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
