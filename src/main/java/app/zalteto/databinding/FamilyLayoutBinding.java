/*
 * Binds the family_layout layout: a CardView root and the family_text TextView inside it. inflate
 * creates the view tree and hands the root to bind. bind finds the text view by id, casts the
 * root, and throws with the id's resource name if the text view is absent.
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

public final class FamilyLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView familyText;

    private FamilyLayoutBinding(@NonNull CardView rootView, @NonNull TextView familyText) {
        this.rootView = rootView;
        this.familyText = familyText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, shapes the root's layout params. Attaching is done separately below,
        // so bind always receives the inflated root itself.
        View root = inflater.inflate(R.layout.family_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FamilyLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out of the block with its id
        int id;
        missingId: {
            id = R.id.family_text;
            TextView familyText = ViewBindings.findChildViewById(rootView, id);
            if (familyText == null) {
                break missingId;
            }

            // The root must be a CardView or the cast throws.
            return new FamilyLayoutBinding((CardView) rootView, familyText);
        }
        // id still holds family_text here, since it is the only id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
