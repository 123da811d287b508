/*
 * Holds the icon and title views of the R.layout.piece_app tree so callers reach them through
 * fields instead of repeated lookups. Both inflate overloads create the tree, using the parent
 * only for layout parameters, optionally add it to the parent, then hand it to bind. bind checks
 * the icon first and the title second and returns an instance only if both exist. The root is cast
 * to RelativeLayout, so any other root type throws ClassCastException.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class PieceAppBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private PieceAppBinding(RelativeLayout rootView, ImageView appIcon, TextView appTitle) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appTitle = appTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public final ImageView appIcon;

    public final TextView appTitle;

    public static PieceAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PieceAppBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.piece_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PieceAppBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.app_title;
            TextView appTitle = ViewBindings.findChildViewById(rootView, id);
            if (appTitle == null) {
                break missingId;
            }

            return new PieceAppBinding((RelativeLayout) rootView, appIcon, appTitle);
        }
        // Reached only after a break, with id set to the first missing view; for example, if the
        // icon was found but the title was not, id is app_title and its resource name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
