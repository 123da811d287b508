/*
 * Binds the banner_layout layout, a frame layout root with two buttons and a text view. bind looks
 * up the two buttons, takes the root itself as the bannerLayout field, then looks up the text
 * view. It either returns a holder with all five references set or throws a NullPointerException
 * naming the first missing id.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button bannerChoose;

  @NonNull
  public final Button bannerDisable;

  /**
   * Refers to the same FrameLayout as rootView, not to a separate child.
   */
  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final TextView premiumName;

  private BannerLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button bannerChoose,
      @NonNull Button bannerDisable, @NonNull FrameLayout bannerLayout,
      @NonNull TextView premiumName) {
    this.rootView = rootView;
    this.bannerChoose = bannerChoose;
    this.bannerDisable = bannerDisable;
    this.bannerLayout = bannerLayout;
    this.premiumName = premiumName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing
    int id;
    missingId: {
      id = R.id.banner_choose;
      Button bannerChoose = ViewBindings.findChildViewById(rootView, id);
      if (bannerChoose == null) {
        break missingId;
      }

      id = R.id.banner_disable;
      Button bannerDisable = ViewBindings.findChildViewById(rootView, id);
      if (bannerDisable == null) {
        break missingId;
      }

      // The frame layout is the root, not a descendant, so it is cast rather than searched. This
      // step never breaks out and leaves id unchanged.
      FrameLayout bannerLayout = (FrameLayout) rootView;

      // Still checked after the cast: if premium_name is missing, the exception names it even
      // though both buttons were found.
      id = R.id.premium_name;
      TextView premiumName = ViewBindings.findChildViewById(rootView, id);
      if (premiumName == null) {
        break missingId;
      }

      return new BannerLayoutBinding((FrameLayout) rootView, bannerChoose, bannerDisable,
          bannerLayout, premiumName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
