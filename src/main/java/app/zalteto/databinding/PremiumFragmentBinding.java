/*
 * Binds the R.layout.premium_fragment tree: a ConstraintLayout root with twelve required children,
 * namely two LinearLayout sections, two buttons, six text views, a CardView and a progress bar.
 * Both inflate overloads produce the tree and pass it to bind. bind looks up each child by ID in a
 * fixed sequence and builds the binding only when all twelve are found. The first missing ID ends
 * the lookups with a NullPointerException naming it, so a layout edit that renames or removes any
 * of these views fails at bind rather than later, when a field is used.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class PremiumFragmentBinding implements ViewBinding {
    /**
     * Kept private; callers reach the root only through getRoot, which returns it typed as
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    private PremiumFragmentBinding(ConstraintLayout rootView, LinearLayout premiumAdvertisement,
            Button premiumButton, Button premiumDelete, TextView premiumDescription, TextView premiumMore,
            TextView premiumName, LinearLayout premiumOffer, TextView premiumPrice,
            CardView premiumSubscribed, TextView premiumText, TextView premiumTitle,
            ProgressBar premiumWheel) {
        this.rootView = rootView;
        this.premiumAdvertisement = premiumAdvertisement;
        this.premiumButton = premiumButton;
        this.premiumDelete = premiumDelete;
        this.premiumDescription = premiumDescription;
        this.premiumMore = premiumMore;
        this.premiumName = premiumName;
        this.premiumOffer = premiumOffer;
        this.premiumPrice = premiumPrice;
        this.premiumSubscribed = premiumSubscribed;
        this.premiumText = premiumText;
        this.premiumTitle = premiumTitle;
        this.premiumWheel = premiumWheel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public final LinearLayout premiumAdvertisement;

    public final Button premiumButton;

    public final Button premiumDelete;

    public final TextView premiumDescription;

    public final TextView premiumMore;

    public final TextView premiumName;

    public final LinearLayout premiumOffer;

    public final TextView premiumPrice;

    /**
     * Typed as the androidx CardView, so the layout must use that class or a subclass for the
     * unchecked assignment in bind to succeed.
     */
    public final CardView premiumSubscribed;

    public final TextView premiumText;

    public final TextView premiumTitle;

    public final ProgressBar premiumWheel;

    public static PremiumFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PremiumFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets it supply layout parameters while leaving
        // the attach decision to the next line, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.premium_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its ID in id before searching, so when a search returns null, the break
     * leaves id equal to the ID that failed. For example, if premium_offer is missing, the six
     * lookups before it succeed, id holds premium_offer, and the message names it.
     */
    public static PremiumFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.premium_advertisement;
            // findChildViewById searches below the root, not the root itself, so these views may
            // sit at any depth under the ConstraintLayout.
            LinearLayout premiumAdvertisement = ViewBindings.findChildViewById(rootView, id);
            if (premiumAdvertisement == null) {
                break missingId;
            }

            id = R.id.premium_button;
            Button premiumButton = ViewBindings.findChildViewById(rootView, id);
            if (premiumButton == null) {
                break missingId;
            }

            id = R.id.premium_delete;
            Button premiumDelete = ViewBindings.findChildViewById(rootView, id);
            if (premiumDelete == null) {
                break missingId;
            }

            id = R.id.premium_description;
            TextView premiumDescription = ViewBindings.findChildViewById(rootView, id);
            if (premiumDescription == null) {
                break missingId;
            }

            id = R.id.premium_more;
            TextView premiumMore = ViewBindings.findChildViewById(rootView, id);
            if (premiumMore == null) {
                break missingId;
            }

            id = R.id.premium_name;
            TextView premiumName = ViewBindings.findChildViewById(rootView, id);
            if (premiumName == null) {
                break missingId;
            }

            id = R.id.premium_offer;
            LinearLayout premiumOffer = ViewBindings.findChildViewById(rootView, id);
            if (premiumOffer == null) {
                break missingId;
            }

            id = R.id.premium_price;
            TextView premiumPrice = ViewBindings.findChildViewById(rootView, id);
            if (premiumPrice == null) {
                break missingId;
            }

            id = R.id.premium_subscribed;
            CardView premiumSubscribed = ViewBindings.findChildViewById(rootView, id);
            if (premiumSubscribed == null) {
                break missingId;
            }

            id = R.id.premium_text;
            TextView premiumText = ViewBindings.findChildViewById(rootView, id);
            if (premiumText == null) {
                break missingId;
            }

            id = R.id.premium_title;
            TextView premiumTitle = ViewBindings.findChildViewById(rootView, id);
            if (premiumTitle == null) {
                break missingId;
            }

            id = R.id.premium_wheel;
            ProgressBar premiumWheel = ViewBindings.findChildViewById(rootView, id);
            if (premiumWheel == null) {
                break missingId;
            }

            // Reached only when none of the twelve lookups broke out, so every argument here is
            // non-null.
            return new PremiumFragmentBinding((ConstraintLayout) rootView, premiumAdvertisement,
                    premiumButton, premiumDelete, premiumDescription, premiumMore, premiumName, premiumOffer,
                    premiumPrice, premiumSubscribed, premiumText, premiumTitle, premiumWheel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
