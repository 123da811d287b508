/*
 * Binds the cartelle_media layout, whose root is a CoordinatorLayout, to two typed fields: a
 * LinearLayout container and a TextView. Both inflate overloads inflate the layout detached and
 * hand it to bind, which can also be called on an existing tree. bind resolves the two children in
 * order and either returns a complete binding or throws, naming the first absent ID.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class CartelleMediaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout cartelleScatola;

  @NonNull
  public final TextView cartelleSpiega;

  private CartelleMediaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout cartelleScatola, @NonNull TextView cartelleSpiega) {
    this.rootView = rootView;
    this.cartelleScatola = cartelleScatola;
    this.cartelleSpiega = cartelleSpiega;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartelleMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartelleMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cartelle_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartelleMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view
    int id;
    // Each lookup first stores its ID in id, so a break leaves id pointing at the view that was
    // missing; if cartelle_scatola is absent, the message names it and cartelle_spiega is never
    // searched.
    missingId: {
      id = R.id.cartelle_scatola;
      LinearLayout cartelleScatola = ViewBindings.findChildViewById(rootView, id);
      if (cartelleScatola == null) {
        break missingId;
      }

      id = R.id.cartelle_spiega;
      TextView cartelleSpiega = ViewBindings.findChildViewById(rootView, id);
      if (cartelleSpiega == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a CoordinatorLayout,
      // even if both children were found.
      return new CartelleMediaBinding((CoordinatorLayout) rootView, cartelleScatola, cartelleSpiega);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
