/*
 * Binds the small_person_layout tree: a FrameLayout root with five required descendants, namely a
 * border view, two image views and two text views. inflate builds the tree and passes it to bind;
 * bind may also be called on a tree that already exists. The root is exposed twice, through
 * getRoot and through the public smallPerson field, and both hold the same object. If any
 * descendant is missing, bind throws instead of returning a partial binding.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class SmallPersonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same FrameLayout as rootView. bind takes it from the root itself rather than by id
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final FrameLayout smallPerson;

  @NonNull
  public final View smallPersonBorder;

  @NonNull
  public final ImageView smallPersonDead;

  @NonNull
  public final TextView smallPersonDetail;

  @NonNull
  public final ImageView smallPersonImage;

  @NonNull
  public final TextView smallPersonName;

  private SmallPersonLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout smallPerson,
      @NonNull View smallPersonBorder, @NonNull ImageView smallPersonDead,
      @NonNull TextView smallPersonDetail, @NonNull ImageView smallPersonImage,
      @NonNull TextView smallPersonName) {
    this.rootView = rootView;
    this.smallPerson = smallPerson;
    this.smallPersonBorder = smallPersonBorder;
    this.smallPersonDead = smallPersonDead;
    this.smallPersonDetail = smallPersonDetail;
    this.smallPersonImage = smallPersonImage;
    this.smallPersonName = smallPersonName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.small_person_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallPersonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens first, so a root of another type fails with ClassCastException before any
      // child is looked up.
      FrameLayout smallPerson = (FrameLayout) rootView;
      // Each id is stored before its lookup so that the error path below can name the view that
      // failed.
      id = R.id.smallPerson_border;
      View smallPersonBorder = ViewBindings.findChildViewById(rootView, id);
      if (smallPersonBorder == null) {
        break missingId;
      }

      id = R.id.smallPerson_dead;
      ImageView smallPersonDead = ViewBindings.findChildViewById(rootView, id);
      if (smallPersonDead == null) {
        break missingId;
      }

      id = R.id.smallPerson_detail;
      TextView smallPersonDetail = ViewBindings.findChildViewById(rootView, id);
      if (smallPersonDetail == null) {
        break missingId;
      }

      id = R.id.smallPerson_image;
      ImageView smallPersonImage = ViewBindings.findChildViewById(rootView, id);
      if (smallPersonImage == null) {
        break missingId;
      }

      id = R.id.smallPerson_name;
      TextView smallPersonName = ViewBindings.findChildViewById(rootView, id);
      if (smallPersonName == null) {
        break missingId;
      }

      // This cast repeats the one above and cannot fail once that one has succeeded.
      return new SmallPersonLayoutBinding((FrameLayout) rootView, smallPerson, smallPersonBorder,
          smallPersonDead, smallPersonDetail, smallPersonImage, smallPersonName);
    }
    // Example: if smallPerson_image is missing, the first three lookups succeed, the fourth breaks
    // out, and id still holds R.id.smallPerson_image for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
