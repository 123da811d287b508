/*
 * Binds the barra_edita layout, a linear layout root holding two buttons, into a holder with the
 * final fields editaAnnulla and editaSalva. The inflate overloads produce the tree and pass its
 * root to bind. bind finds edita_annulla and then edita_salva, throwing a NullPointerException
 * with the resource name of whichever is missing first.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class BarraEditaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editaAnnulla;

  @NonNull
  public final Button editaSalva;

  private BarraEditaBinding(@NonNull LinearLayout rootView, @NonNull Button editaAnnulla,
      @NonNull Button editaSalva) {
    this.rootView = rootView;
    this.editaAnnulla = editaAnnulla;
    this.editaSalva = editaSalva;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarraEditaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarraEditaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null; a null parent makes addView throw.
    View root = inflater.inflate(R.layout.barra_edita, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarraEditaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing
    int id;
    missingId: {
      id = R.id.edita_annulla;
      Button editaAnnulla = ViewBindings.findChildViewById(rootView, id);
      if (editaAnnulla == null) {
        break missingId;
      }

      id = R.id.edita_salva;
      Button editaSalva = ViewBindings.findChildViewById(rootView, id);
      if (editaSalva == null) {
        break missingId;
      }

      // Both buttons have been found by this point, so the only remaining failure is a
      // ClassCastException if the root is not a LinearLayout.
      return new BarraEditaBinding((LinearLayout) rootView, editaAnnulla, editaSalva);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
