/*
 * Binds the edit form layout, a ScrollView root with nineteen required views: text fields with
 * their Material input layouts, a SwitchCompat, two DateEditorLayouts, two PlaceFinderTextViews, a
 * LinearLayout, and a RadioGroup with three RadioButtons. bind looks each up by id in the order
 * the fields are declared, stopping at the first absent one with a NullPointerException naming it;
 * only when all are found does it cast the root and build the binding. Nothing else is done to the
 * views, so text, listeners and visibility are set by whoever holds the binding.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.DateEditorLayout;
import app.zalteto.PlaceFinderTextView;
import app.zalteto.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditaIndividuoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText cognome;

  /**
   * Each TextInputLayout field is looked up separately from the matching TextInputEditText, so
   * both ids must exist in the layout.
   */
  @NonNull
  public final TextInputLayout cognomeLabel;

  @NonNull
  public final TextInputEditText dataMorte;

  @NonNull
  public final TextInputLayout dataMorteLabel;

  @NonNull
  public final TextInputEditText dataNascita;

  @NonNull
  public final TextInputLayout dataNascitaLabel;

  @NonNull
  public final SwitchCompat defunto;

  /**
   * DateEditorLayout and PlaceFinderTextView are app classes; the views under these ids must be of
   * those classes or subclasses, or bind fails with ClassCastException.
   */
  @NonNull
  public final DateEditorLayout editoreDataMorte;

  @NonNull
  public final DateEditorLayout editoreDataNascita;

  @NonNull
  public final PlaceFinderTextView luogoMorte;

  @NonNull
  public final PlaceFinderTextView luogoNascita;

  /**
   * luogoNascita has a label field here but luogoMorte does not, so only the former's label id is
   * required by bind.
   */
  @NonNull
  public final TextInputLayout luogoNascitaLabel;

  @NonNull
  public final LinearLayout morte;

  @NonNull
  public final TextInputEditText nome;

  @NonNull
  public final TextInputLayout nomeLabel;

  /**
   * The RadioGroup and its three RadioButtons are bound individually; bind does not check that the
   * buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton sesso1;

  @NonNull
  public final RadioButton sesso2;

  @NonNull
  public final RadioButton sesso3;

  /**
   * Parameter order matches the order bind resolves the views, and each argument is stored
   * unchanged in the matching field.
   */
  private EditaIndividuoBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText cognome,
      @NonNull TextInputLayout cognomeLabel, @NonNull TextInputEditText dataMorte,
      @NonNull TextInputLayout dataMorteLabel, @NonNull TextInputEditText dataNascita,
      @NonNull TextInputLayout dataNascitaLabel, @NonNull SwitchCompat defunto,
      @NonNull DateEditorLayout editoreDataMorte, @NonNull DateEditorLayout editoreDataNascita,
      @NonNull PlaceFinderTextView luogoMorte, @NonNull PlaceFinderTextView luogoNascita,
      @NonNull TextInputLayout luogoNascitaLabel, @NonNull LinearLayout morte,
      @NonNull TextInputEditText nome, @NonNull TextInputLayout nomeLabel,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton sesso1, @NonNull RadioButton sesso2,
      @NonNull RadioButton sesso3) {
    this.rootView = rootView;
    this.cognome = cognome;
    this.cognomeLabel = cognomeLabel;
    this.dataMorte = dataMorte;
    this.dataMorteLabel = dataMorteLabel;
    this.dataNascita = dataNascita;
    this.dataNascitaLabel = dataNascitaLabel;
    this.defunto = defunto;
    this.editoreDataMorte = editoreDataMorte;
    this.editoreDataNascita = editoreDataNascita;
    this.luogoMorte = luogoMorte;
    this.luogoNascita = luogoNascita;
    this.luogoNascitaLabel = luogoNascitaLabel;
    this.morte = morte;
    this.nome = nome;
    this.nomeLabel = nomeLabel;
    this.radioGroup = radioGroup;
    this.sesso1 = sesso1;
    this.sesso2 = sesso2;
    this.sesso3 = sesso3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditaIndividuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditaIndividuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ScrollView itself, which is what bind needs
    // to cast; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.edita_individuo, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditaIndividuoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; id is overwritten before each one so the error path below
    // knows which view failed.
    missingId: {
      id = R.id.cognome;
      // findChildViewById returns null for an id not found beneath rootView, which sends control
      // to the error path.
      TextInputEditText cognome = ViewBindings.findChildViewById(rootView, id);
      if (cognome == null) {
        break missingId;
      }

      id = R.id.cognome_label;
      TextInputLayout cognomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (cognomeLabel == null) {
        break missingId;
      }

      id = R.id.data_morte;
      TextInputEditText dataMorte = ViewBindings.findChildViewById(rootView, id);
      if (dataMorte == null) {
        break missingId;
      }

      id = R.id.data_morte_label;
      TextInputLayout dataMorteLabel = ViewBindings.findChildViewById(rootView, id);
      if (dataMorteLabel == null) {
        break missingId;
      }

      id = R.id.data_nascita;
      TextInputEditText dataNascita = ViewBindings.findChildViewById(rootView, id);
      if (dataNascita == null) {
        break missingId;
      }

      id = R.id.data_nascita_label;
      TextInputLayout dataNascitaLabel = ViewBindings.findChildViewById(rootView, id);
      if (dataNascitaLabel == null) {
        break missingId;
      }

      id = R.id.defunto;
      // defunto must be a SwitchCompat, the appcompat class, not the platform Switch, or this
      // assignment throws ClassCastException.
      SwitchCompat defunto = ViewBindings.findChildViewById(rootView, id);
      if (defunto == null) {
        break missingId;
      }

      id = R.id.editore_data_morte;
      DateEditorLayout editoreDataMorte = ViewBindings.findChildViewById(rootView, id);
      if (editoreDataMorte == null) {
        break missingId;
      }

      id = R.id.editore_data_nascita;
      DateEditorLayout editoreDataNascita = ViewBindings.findChildViewById(rootView, id);
      if (editoreDataNascita == null) {
        break missingId;
      }

      id = R.id.luogo_morte;
      PlaceFinderTextView luogoMorte = ViewBindings.findChildViewById(rootView, id);
      if (luogoMorte == null) {
        break missingId;
      }

      id = R.id.luogo_nascita;
      PlaceFinderTextView luogoNascita = ViewBindings.findChildViewById(rootView, id);
      if (luogoNascita == null) {
        break missingId;
      }

      id = R.id.luogo_nascita_label;
      TextInputLayout luogoNascitaLabel = ViewBindings.findChildViewById(rootView, id);
      if (luogoNascitaLabel == null) {
        break missingId;
      }

      id = R.id.morte;
      // morte is typed only as LinearLayout; views inside it, if any, are still found by their own
      // ids from rootView.
      LinearLayout morte = ViewBindings.findChildViewById(rootView, id);
      if (morte == null) {
        break missingId;
      }

      id = R.id.nome;
      TextInputEditText nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
        break missingId;
      }

      id = R.id.nome_label;
      TextInputLayout nomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (nomeLabel == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.sesso1;
      RadioButton sesso1 = ViewBindings.findChildViewById(rootView, id);
      if (sesso1 == null) {
        break missingId;
      }

      id = R.id.sesso2;
      RadioButton sesso2 = ViewBindings.findChildViewById(rootView, id);
      if (sesso2 == null) {
        break missingId;
      }

      id = R.id.sesso3;
      RadioButton sesso3 = ViewBindings.findChildViewById(rootView, id);
      if (sesso3 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the ScrollView cast then throws
      // ClassCastException if the root is of another type.
      return new EditaIndividuoBinding((ScrollView) rootView, cognome, cognomeLabel, dataMorte,
          dataMorteLabel, dataNascita, dataNascitaLabel, defunto, editoreDataMorte,
          editoreDataNascita, luogoMorte, luogoNascita, luogoNascitaLabel, morte, nome, nomeLabel,
          radioGroup, sesso1, sesso2, sesso3);
    }
    // Example: if sesso3 is the only view absent, eighteen lookups pass, id equals R.id.sesso3,
    // and the message names that resource, ending in id/sesso3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
