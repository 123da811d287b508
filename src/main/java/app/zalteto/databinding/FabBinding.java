/*
 * Binds the fab layout, whose root is a LinearLayout holding one FloatingActionButton. inflate
 * builds the layout and passes its root to bind. bind finds the button by id and throws an
 * exception naming the id if the button is absent.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind passes the root for both, so the two names refer to one
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout fabBox;

    @NonNull
    public final FloatingActionButton fab;


    private FabBinding(@NonNull LinearLayout rootView, @NonNull FloatingActionButton fab, @NonNull LinearLayout fabBox) {
        this.rootView = rootView;
        this.fab = fab; //floating action button
        this.fabBox = fabBox; //linear layout
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent needs a non-null parent, since the root is added to it only here.
        View root = inflater.inflate(R.layout.fab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FabBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out of the block with its id
        int id;
        missingId: {
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            // The root is cast to LinearLayout twice, once for rootView and once for fabBox. A
            // root of another type throws ClassCastException.
            return new FabBinding((LinearLayout) rootView, fab, (LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
