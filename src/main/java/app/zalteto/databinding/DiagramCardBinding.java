/*
 * Binds the card layout, a ConstraintLayout root with seven required children: four ImageViews, a
 * TextView and two ElasticTextViews. inflate builds the view tree and hands it to bind, which
 * looks up each child by id in turn and builds the binding only once every one is found. The
 * fields are final and set once in the constructor, so a binding keeps the views found at bind
 * time.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.ElasticTextView;
import app.zalteto.R;

public final class DiagramCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final ImageView cardBorder;

  @NonNull
  public final TextView cardData;

  @NonNull
  public final ImageView cardMourn;

  @NonNull
  public final ElasticTextView cardName;

  @NonNull
  public final ImageView cardPicture;

  @NonNull
  public final ElasticTextView cardTitle;

  private DiagramCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardBackground, @NonNull ImageView cardBorder, @NonNull TextView cardData,
      @NonNull ImageView cardMourn, @NonNull ElasticTextView cardName,
      @NonNull ImageView cardPicture, @NonNull ElasticTextView cardTitle) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.cardBorder = cardBorder;
    this.cardData = cardData;
    this.cardMourn = cardMourn;
    this.cardName = cardName;
    this.cardPicture = cardPicture;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagramCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagramCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done
    // separately below so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.diagram_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagramCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below while id
    // still holds the identifier of the first view not found.
    missingId: {
      id = R.id.card_background;
      // findChildViewById returns null when no view below the root has the id; a view of another
      // class under that id would instead fail with ClassCastException at this assignment.
      ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.card_border;
      ImageView cardBorder = ViewBindings.findChildViewById(rootView, id);
      if (cardBorder == null) {
        break missingId;
      }

      id = R.id.card_data;
      TextView cardData = ViewBindings.findChildViewById(rootView, id);
      if (cardData == null) {
        break missingId;
      }

      id = R.id.card_mourn;
      ImageView cardMourn = ViewBindings.findChildViewById(rootView, id);
      if (cardMourn == null) {
        break missingId;
      }

      id = R.id.card_name;
      ElasticTextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_picture;
      ImageView cardPicture = ViewBindings.findChildViewById(rootView, id);
      if (cardPicture == null) {
        break missingId;
      }

      id = R.id.card_title;
      ElasticTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      return new DiagramCardBinding((ConstraintLayout) rootView, cardBackground, cardBorder,
          cardData, cardMourn, cardName, cardPicture, cardTitle);
    }
    // Example: if only card_data is absent, id still equals R.id.card_data, so the message carries
    // its resource name in the form package:id/card_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
