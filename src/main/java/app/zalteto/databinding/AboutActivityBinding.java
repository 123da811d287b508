/*
 * Binds the about_activity layout to typed references for its scroll view root and three child
 * views. Both inflate overloads parse the layout and pass the root to bind, which can also be
 * called directly on a view that is already inflated. A missing child stops binding with a
 * NullPointerException naming that id, so a built instance never holds a null field.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class AboutActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutLink;

  @NonNull
  public final FragmentContainerView aboutPremium;

  @NonNull
  public final TextView aboutVersion;

  private AboutActivityBinding(@NonNull ScrollView rootView, @NonNull TextView aboutLink,
      @NonNull FragmentContainerView aboutPremium, @NonNull TextView aboutVersion) {
    this.rootView = rootView;
    this.aboutLink = aboutLink;
    this.aboutPremium = aboutPremium;
    this.aboutVersion = aboutVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout parameters, and attaching happens below. When
    // attachToParent is true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing
    int id;
    missingId: {
      id = R.id.about_link;
      TextView aboutLink = ViewBindings.findChildViewById(rootView, id);
      if (aboutLink == null) {
        break missingId;
      }

      id = R.id.about_premium;
      FragmentContainerView aboutPremium = ViewBindings.findChildViewById(rootView, id);
      if (aboutPremium == null) {
        break missingId;
      }

      id = R.id.about_version;
      TextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException if bind was given a view of some other
      // type.
      return new AboutActivityBinding((ScrollView) rootView, aboutLink, aboutPremium, aboutVersion);
    }
    // Example: if about_link is present but about_premium is absent, id still holds
    // R.id.about_premium here and the message names that resource. about_version is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
