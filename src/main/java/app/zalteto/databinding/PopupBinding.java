/*
 * Binds the R.layout.popup tree, whose LinearLayout root also serves as popupFumetto, together
 * with its one required text view. inflate creates the tree and calls bind, which throws if
 * popup_testo is not found.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class PopupBinding implements ViewBinding {
    private final LinearLayout rootView;

    private PopupBinding(LinearLayout rootView, LinearLayout popupFumetto, TextView popupTesto) {
        this.rootView = rootView;
        this.popupFumetto = popupFumetto;
        this.popupTesto = popupTesto;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public final LinearLayout popupFumetto;

    public final TextView popupTesto;

    public static PopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is reused as popupFumetto rather than looked up, so it needs no ID check
            // and getRoot() and popupFumetto return the same object. A root that is not a
            // LinearLayout throws ClassCastException here, before any lookup.
            LinearLayout popupFumetto = (LinearLayout) rootView;
            // popup_testo is the only ID checked, so it is the only name the exception below can
            // report.
            id = R.id.popup_testo;
            TextView popupTesto = ViewBindings.findChildViewById(rootView, id);
            if (popupTesto == null) {
                break missingId;
            }

            return new PopupBinding((LinearLayout) rootView, popupFumetto, popupTesto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
