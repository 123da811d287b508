/*
 * Binds the minicard layout, whose RelativeLayout root doubles as the minicard field and contains
 * one required TextView; bind looks that TextView up and throws, naming its id, when it is absent.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class DiagramMinicardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout minicard;

  @NonNull
  public final TextView minicardText;

  private DiagramMinicardBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout minicard,
      @NonNull TextView minicardText) {
    this.rootView = rootView;
    this.minicard = minicard;
    this.minicardText = minicardText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagramMinicardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagramMinicardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diagram_minicard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagramMinicardBinding bind(@NonNull View rootView) {
    // The root is the minicard view, so it is taken directly by cast rather than looked up by id.
    RelativeLayout minicard = (RelativeLayout) rootView;

    int id;
    // With a single lookup the labelled block still serves to route a missing minicard_text to the
    // shared error code below.
    missingId: {
      id = R.id.minicard_text;
      TextView minicardText = ViewBindings.findChildViewById(rootView, id);
      if (minicardText == null) {
        break missingId;
      }

      // rootView is cast twice to the same RelativeLayout, so getRoot() and minicard return the
      // same object.
      return new DiagramMinicardBinding((RelativeLayout) rootView, minicard, minicardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
