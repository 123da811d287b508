/*
 * Holds a note list item's citations text and note text under a RelativeLayout root. inflate
 * always inflates detached, attaches to the parent only when asked, and then calls bind. bind
 * requires both child ids and throws with the resource name of the first one it cannot find.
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

public final class NotesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noteCitations;

  @NonNull
  public final TextView noteText;

  private NotesItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView noteCitations,
      @NonNull TextView noteText) {
    this.rootView = rootView;
    this.noteCitations = noteCitations;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment happens below, the root returned here is the item's own root, as an
    // adapter row needs.
    View root = inflater.inflate(R.layout.notes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesItemBinding bind(@NonNull View rootView) {
    int id;
    // Citations are looked up before the text; if both are missing, only the citations id is
    // reported.
    missingId: {
      id = R.id.note_citations;
      TextView noteCitations = ViewBindings.findChildViewById(rootView, id);
      if (noteCitations == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // Reached only when both lookups found their views; the root must be a RelativeLayout.
      return new NotesItemBinding((RelativeLayout) rootView, noteCitations, noteText);
    }
    // id still holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
