/*
 * Binds the confirmation_activity screen: a ScrollView with cancel and ok buttons, a text view and
 * one included card subtree exposed as a nested CompareCardBinding. Callers inflate it or bind an
 * existing tree. bind resolves the four IDs in the order cancel, ok, old card, text, and delegates
 * the card to CompareCardBinding.bind once its root is found. The first ID that cannot be
 * resolved, here or inside the card, is named in the thrown NullPointerException, and no binding
 * is returned.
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

public final class ConfirmationActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button confirmationCancel;

  @NonNull
  public final Button confirmationOk;

  /**
   * Reuses the card binding that the compare screen also uses, so the same field names, such as
   * compareTitle and compareDate, apply here.
   */
  @NonNull
  public final CompareCardBinding confirmationOld;

  @NonNull
  public final TextView confirmationText;

  private ConfirmationActivityBinding(@NonNull ScrollView rootView,
      @NonNull Button confirmationCancel, @NonNull Button confirmationOk,
      @NonNull CompareCardBinding confirmationOld, @NonNull TextView confirmationText) {
    this.rootView = rootView;
    this.confirmationCancel = confirmationCancel;
    this.confirmationOk = confirmationOk;
    this.confirmationOld = confirmationOld;
    this.confirmationText = confirmationText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes get no container to produce layout params
    // from until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirmation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view
    int id;
    missingId: {
      id = R.id.confirmation_cancel;
      Button confirmationCancel = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCancel == null) {
        break missingId;
      }

      id = R.id.confirmation_ok;
      Button confirmationOk = ViewBindings.findChildViewById(rootView, id);
      if (confirmationOk == null) {
        break missingId;
      }

      id = R.id.confirmation_old;
      View confirmationOld = ViewBindings.findChildViewById(rootView, id);
      if (confirmationOld == null) {
        break missingId;
      }
      // The card is bound before confirmation_text is searched: if both the card's compare_image
      // and confirmation_text are absent, the error names compare_image.
      CompareCardBinding binding_confirmationOld = CompareCardBinding.bind(confirmationOld);

      id = R.id.confirmation_text;
      TextView confirmationText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationText == null) {
        break missingId;
      }

      return new ConfirmationActivityBinding((ScrollView) rootView, confirmationCancel,
          confirmationOk, binding_confirmationOld, confirmationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
