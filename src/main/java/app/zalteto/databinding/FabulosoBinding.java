/*
 * Binds the fabuloso layout: a LinearLayout root with one TextView looked up by id. Callers either
 * go through inflate, which forwards the new root to bind, or call bind on a root they already
 * have. If the text view is missing, bind throws a NullPointerException naming its id.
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

public final class FabulosoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fabulosoText;

    private FabulosoBinding(@NonNull LinearLayout rootView, @NonNull TextView fabulosoText) {
        this.rootView = rootView;
        this.fabulosoText = fabulosoText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FabulosoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FabulosoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but never attaches the root. Attaching
        // happens below only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fabuloso, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FabulosoBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out of the block with its id
        int id;
        missingId: {
            id = R.id.fabuloso_text;
            TextView fabulosoText = ViewBindings.findChildViewById(rootView, id);
            if (fabulosoText == null) {
                break missingId;
            }

            return new FabulosoBinding((LinearLayout) rootView, fabulosoText);
        }
        // Only reachable after the lookup failed; the resource name of id makes the error message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
