/*
 * Binds the compare_activity screen: a ScrollView holding two buttons, a description text and two
 * included card subtrees, compare_new and compare_old. bind walks the IDs in a fixed order. For
 * each included card, it finds the card's root view and delegates to CompareCardBinding.bind,
 * which in turn binds its own nested date row. Failure at any depth throws a NullPointerException;
 * a failure inside a card reports the card's inner ID, not compare_new or compare_old.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class CompareActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button compareButton1;

  @NonNull
  public final Button compareButton2;

  @NonNull
  public final TextView compareDescription;

  /**
   * Binding for the card subtree found under compare_new; its fields are looked up only inside
   * that subtree, so they never refer to views in compareOld, even though both cards use the same
   * inner IDs.
   */
  @NonNull
  public final CompareCardBinding compareNew;

  @NonNull
  public final CompareCardBinding compareOld;

  private CompareActivityBinding(@NonNull ScrollView rootView, @NonNull Button compareButton1,
      @NonNull Button compareButton2, @NonNull TextView compareDescription,
      @NonNull CompareCardBinding compareNew, @NonNull CompareCardBinding compareOld) {
    this.rootView = rootView;
    this.compareButton1 = compareButton1;
    this.compareButton2 = compareButton2;
    this.compareDescription = compareDescription;
    this.compareNew = compareNew;
    this.compareOld = compareOld;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compare_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view
    int id;
    missingId: {
      id = R.id.compare_button1;
      Button compareButton1 = ViewBindings.findChildViewById(rootView, id);
      if (compareButton1 == null) {
        break missingId;
      }

      id = R.id.compare_button2;
      Button compareButton2 = ViewBindings.findChildViewById(rootView, id);
      if (compareButton2 == null) {
        break missingId;
      }

      id = R.id.compare_description;
      TextView compareDescription = ViewBindings.findChildViewById(rootView, id);
      if (compareDescription == null) {
        break missingId;
      }

      id = R.id.compare_new;
      View compareNew = ViewBindings.findChildViewById(rootView, id);
      if (compareNew == null) {
        break missingId;
      }
      // The card is bound right after its root is found, so a card with a missing inner view
      // throws here, before compare_old is even looked up.
      CompareCardBinding binding_compareNew = CompareCardBinding.bind(compareNew);

      id = R.id.compare_old;
      View compareOld = ViewBindings.findChildViewById(rootView, id);
      if (compareOld == null) {
        break missingId;
      }
      CompareCardBinding binding_compareOld = CompareCardBinding.bind(compareOld);

      // Only reached when all five lookups succeeded, so every field of the result is non-null.
      return new CompareActivityBinding((ScrollView) rootView, compareButton1, compareButton2,
          compareDescription, binding_compareNew, binding_compareOld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
