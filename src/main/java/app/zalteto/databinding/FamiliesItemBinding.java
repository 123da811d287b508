/*
 * Binds the families_item layout, a CardView root with three text views and a spacer view, so item
 * code can set their contents directly. bind looks up family_children, family_info, family_parents
 * and family_strut in that order. It stops at the first one that is absent and throws with its
 * resource name. Only when all four are found is the root cast to CardView and the binding built.
 * inflate produces the root and passes it through the same bind.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class FamiliesItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView familyChildren;

    @NonNull
    public final TextView familyInfo;

    @NonNull
    public final TextView familyParents;

    /**
     * Declared as plain View, so bind accepts any view type under this id.
     */
    @NonNull
    public final View familyStrut;

    private FamiliesItemBinding(@NonNull CardView rootView, @NonNull TextView familyChildren,
            @NonNull TextView familyInfo, @NonNull TextView familyParents,
            @NonNull View familyStrut) {
        this.rootView = rootView;
        this.familyChildren = familyChildren;
        this.familyInfo = familyInfo;
        this.familyParents = familyParents;
        this.familyStrut = familyStrut;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FamiliesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamiliesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.families_item, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; in that case a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FamiliesItemBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out of the block with its id
        int id;
        missingId: {
            id = R.id.family_children;
            TextView familyChildren = ViewBindings.findChildViewById(rootView, id);
            if (familyChildren == null) {
                break missingId;
            }

            id = R.id.family_info;
            TextView familyInfo = ViewBindings.findChildViewById(rootView, id);
            if (familyInfo == null) {
                break missingId;
            }

            id = R.id.family_parents;
            TextView familyParents = ViewBindings.findChildViewById(rootView, id);
            if (familyParents == null) {
                break missingId;
            }

            id = R.id.family_strut;
            View familyStrut = ViewBindings.findChildViewById(rootView, id);
            if (familyStrut == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CardView, even after every child was
            // found.
            return new FamiliesItemBinding((CardView) rootView, familyChildren, familyInfo,
                    familyParents, familyStrut);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
