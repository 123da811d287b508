/*
 * Holds a note layout's three text views (references, sources and the note text) under a
 * RelativeLayout root. inflate builds the view tree detached, attaches it only when asked, then
 * defers to bind. bind finds each child by id in turn and either returns the complete holder or
 * throws. The exception names the first id that was absent from the tree.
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

public final class NoteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noteReferences;

  @NonNull
  public final TextView noteSources;

  @NonNull
  public final TextView noteText;

  private NoteLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView noteReferences,
      @NonNull TextView noteSources, @NonNull TextView noteText) {
    this.rootView = rootView;
    this.noteReferences = noteReferences;
    this.noteSources = noteSources;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the manual addView below controls attachment;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.note_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go references, sources, text. A break leaves id on the view that failed, and that id
    // is used for the error.
    missingId: {
      id = R.id.note_references;
      TextView noteReferences = ViewBindings.findChildViewById(rootView, id);
      if (noteReferences == null) {
        break missingId;
      }

      id = R.id.note_sources;
      TextView noteSources = ViewBindings.findChildViewById(rootView, id);
      if (noteSources == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new NoteLayoutBinding((RelativeLayout) rootView, noteReferences, noteSources,
          noteText);
    }
    // The numeric id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
