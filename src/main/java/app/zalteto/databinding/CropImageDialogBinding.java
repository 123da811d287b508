/*
 * Binds the crop_image_dialog layout, a LinearLayout root around a single ImageView, into a typed
 * field. With only one child to resolve, bind uses no labeled block and throws directly when
 * crop_image is absent.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class CropImageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cropImage;

  private CropImageDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cropImage) {
    this.rootView = rootView;
    this.cropImage = cropImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crop_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImageDialogBinding bind(@NonNull View rootView) {
    int id = R.id.crop_image;
    ImageView cropImage = ViewBindings.findChildViewById(rootView, id);
    if (cropImage == null) {
      // The message carries the full resource name for crop_image, resolved from the root's
      // Resources, not the raw integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only with a found ImageView; the cast still throws ClassCastException if the root is
    // not a LinearLayout.
    return new CropImageDialogBinding((LinearLayout) rootView, cropImage);
  }
}
