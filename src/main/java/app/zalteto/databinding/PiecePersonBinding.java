/*
 * Binds the R.layout.piece_person tree: a FrameLayout root with seven required children, namely a
 * border view, an image, a mourning image and four text views. inflate builds the tree and calls
 * bind. bind looks the children up in alphabetical order of their IDs and stops at the first
 * absent one, so only a complete set reaches the private constructor. Callers then read the public
 * final fields, which stay fixed for the life of the binding.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class PiecePersonBinding implements ViewBinding {
    private final FrameLayout rootView;

    private PiecePersonBinding(FrameLayout rootView, View personBorder, TextView personDetails,
            ImageView personImage, TextView personInfo, ImageView personMourning, TextView personName,
            TextView personTitle) {
        this.rootView = rootView;
        this.personBorder = personBorder;
        this.personDetails = personDetails;
        this.personImage = personImage;
        this.personInfo = personInfo;
        this.personMourning = personMourning;
        this.personName = personName;
        this.personTitle = personTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Typed only as View, so callers get the base View API and must cast to use any specific
     * widget class.
     */
    public final View personBorder;

    public final TextView personDetails;

    public final ImageView personImage;

    public final TextView personInfo;

    public final ImageView personMourning;

    public final TextView personName;

    public final TextView personTitle;

    public static PiecePersonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PiecePersonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // which is what bind expects; the optional addView then attaches it.
        View root = inflater.inflate(R.layout.piece_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing ID. For example, if person_mourning is
     * absent, the four earlier lookups succeed and the message ends with that view's resource
     * name.
     */
    public static PiecePersonBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.person_border;
            View personBorder = ViewBindings.findChildViewById(rootView, id);
            if (personBorder == null) {
                break missingId;
            }

            id = R.id.person_details;
            TextView personDetails = ViewBindings.findChildViewById(rootView, id);
            if (personDetails == null) {
                break missingId;
            }

            id = R.id.person_image;
            ImageView personImage = ViewBindings.findChildViewById(rootView, id);
            if (personImage == null) {
                break missingId;
            }

            id = R.id.person_info;
            TextView personInfo = ViewBindings.findChildViewById(rootView, id);
            if (personInfo == null) {
                break missingId;
            }

            id = R.id.person_mourning;
            ImageView personMourning = ViewBindings.findChildViewById(rootView, id);
            if (personMourning == null) {
                break missingId;
            }

            id = R.id.person_name;
            TextView personName = ViewBindings.findChildViewById(rootView, id);
            if (personName == null) {
                break missingId;
            }

            id = R.id.person_title;
            TextView personTitle = ViewBindings.findChildViewById(rootView, id);
            if (personTitle == null) {
                break missingId;
            }

            return new PiecePersonBinding((FrameLayout) rootView, personBorder, personDetails, personImage,
                    personInfo, personMourning, personName, personTitle);
        }
        // getResourceName turns the int ID into its package:type/entry name, so the message names
        // the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
