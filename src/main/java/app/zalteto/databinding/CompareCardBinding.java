/*
 * Binds a compare_card layout: a CardView root containing an image, three TextViews and an
 * included change_date_layout row. It is used standalone through inflate, and also as a nested
 * binding for the cards in CompareActivityBinding and ConfirmationActivityBinding, which pass the
 * card's root view to bind. bind checks five IDs in order, binding the date row through
 * ChangeDateLayoutBinding.bind as soon as its root is found, and throws with the name of the first
 * missing ID.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class CompareCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding rather than a plain view, giving direct access to the date row's box and
   * text.
   */
  @NonNull
  public final ChangeDateLayoutBinding compareDate;

  @NonNull
  public final ImageView compareImage;

  @NonNull
  public final TextView compareSubText;

  @NonNull
  public final TextView compareText;

  @NonNull
  public final TextView compareTitle;

  private CompareCardBinding(@NonNull CardView rootView,
      @NonNull ChangeDateLayoutBinding compareDate, @NonNull ImageView compareImage,
      @NonNull TextView compareSubText, @NonNull TextView compareText,
      @NonNull TextView compareTitle) {
    this.rootView = rootView;
    this.compareDate = compareDate;
    this.compareImage = compareImage;
    this.compareSubText = compareSubText;
    this.compareText = compareText;
    this.compareTitle = compareTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compare_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view
    int id;
    missingId: {
      id = R.id.compare_date;
      View compareDate = ViewBindings.findChildViewById(rootView, id);
      if (compareDate == null) {
        break missingId;
      }
      // The nested bind casts compareDate to RelativeLayout and searches only inside it, so a
      // missing changeDate_text throws from here with that inner ID, before compare_image is
      // checked.
      ChangeDateLayoutBinding binding_compareDate = ChangeDateLayoutBinding.bind(compareDate);

      id = R.id.compare_image;
      ImageView compareImage = ViewBindings.findChildViewById(rootView, id);
      if (compareImage == null) {
        break missingId;
      }

      id = R.id.compare_subText;
      TextView compareSubText = ViewBindings.findChildViewById(rootView, id);
      if (compareSubText == null) {
        break missingId;
      }

      id = R.id.compare_text;
      TextView compareText = ViewBindings.findChildViewById(rootView, id);
      if (compareText == null) {
        break missingId;
      }

      id = R.id.compare_title;
      TextView compareTitle = ViewBindings.findChildViewById(rootView, id);
      if (compareTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a CardView; an included card whose root is
      // another type fails here with ClassCastException.
      return new CompareCardBinding((CardView) rootView, binding_compareDate, compareImage,
          compareSubText, compareText, compareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
