/*
 * Binds one R.layout.profile_facts_item tree, a RelativeLayout root with a title, a text, a
 * sources line and a LinearLayout section, so code that fills the item can set these through
 * fields. inflate creates the tree and calls bind. bind checks the four IDs in order and throws,
 * naming the first one not found.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class ProfileFactsItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ProfileFactsItemBinding(RelativeLayout rootView, LinearLayout profileFactOther,
            TextView profileFactSources, TextView profileFactText, TextView profileFactTitle) {
        this.rootView = rootView;
        this.profileFactOther = profileFactOther;
        this.profileFactSources = profileFactSources;
        this.profileFactText = profileFactText;
        this.profileFactTitle = profileFactTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * A container rather than a text view; bind requires only that it be present.
     */
    public final LinearLayout profileFactOther;

    public final TextView profileFactSources;

    public final TextView profileFactText;

    public final TextView profileFactTitle;

    public static ProfileFactsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Both overloads end in bind, so an inflated item with a missing view fails at once instead of
     * leaving a null field.
     */
    public static ProfileFactsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_facts_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileFactsItemBinding bind(View rootView) {
        int id;
        missingId: {
            // These IDs mix camel case with an underscore, and bind refers to them exactly as
            // R.id.profileFact_*, so renaming one in the layout requires the same change here.
            id = R.id.profileFact_other;
            LinearLayout profileFactOther = ViewBindings.findChildViewById(rootView, id);
            if (profileFactOther == null) {
                break missingId;
            }

            id = R.id.profileFact_sources;
            TextView profileFactSources = ViewBindings.findChildViewById(rootView, id);
            if (profileFactSources == null) {
                break missingId;
            }

            id = R.id.profileFact_text;
            TextView profileFactText = ViewBindings.findChildViewById(rootView, id);
            if (profileFactText == null) {
                break missingId;
            }

            id = R.id.profileFact_title;
            TextView profileFactTitle = ViewBindings.findChildViewById(rootView, id);
            if (profileFactTitle == null) {
                break missingId;
            }

            return new ProfileFactsItemBinding((RelativeLayout) rootView, profileFactOther,
                    profileFactSources, profileFactText, profileFactTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
