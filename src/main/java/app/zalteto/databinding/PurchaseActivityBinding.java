/*
 * Binds the purchase_activity layout, a ScrollView root containing one FragmentContainerView with
 * id purchase_premium, to a holder exposing both. inflate builds the tree, and bind confirms the
 * container is present before returning.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class PurchaseActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FragmentContainerView purchasePremium;

  private PurchaseActivityBinding(@NonNull ScrollView rootView,
      @NonNull FragmentContainerView purchasePremium) {
    this.rootView = rootView;
    this.purchasePremium = purchasePremium;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout parameters; the root joins it solely through the
    // addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.purchase_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.purchase_premium;
      // The container must be a descendant of the root. If it is absent, control jumps past the
      // return to the throw below, with id still set to purchase_premium.
      FragmentContainerView purchasePremium = ViewBindings.findChildViewById(rootView, id);
      if (purchasePremium == null) {
        break missingId;
      }

      return new PurchaseActivityBinding((ScrollView) rootView, purchasePremium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
