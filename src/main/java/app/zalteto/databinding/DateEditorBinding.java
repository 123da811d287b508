/*
 * Binds the date_editor layout: a LinearLayout root holding a kinds TextView, an approximate
 * CheckBox and two parallel groups of controls named first and second. Each group has a
 * LinearLayout container, an expert LinearLayout, four NumberPickers for century, year, month and
 * day, and two CheckBoxes, double and negative. Callers inflate the layout or bind an existing
 * tree. bind resolves all eighteen child IDs in alphabetical order and returns a binding only when
 * every one is present; otherwise it throws a NullPointerException that names the first missing
 * ID.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class DateEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shared by both groups, unlike the per-group first and second controls below.
   */
  @NonNull
  public final CheckBox dateEditorApproximate;

  /**
   * Container for the first group. The first-group fields that follow are found by searching the
   * whole root, not this container, so bind does not itself require them to sit inside it.
   */
  @NonNull
  public final LinearLayout dateEditorFirst;

  /**
   * One of four NumberPickers per group; bind sets no range or value on them, so whatever the
   * layout declares is what callers see first.
   */
  @NonNull
  public final NumberPicker dateEditorFirstCentury;

  @NonNull
  public final NumberPicker dateEditorFirstDay;

  @NonNull
  public final CheckBox dateEditorFirstDouble;

  /**
   * A LinearLayout separate from dateEditorFirst; bind treats it as required, like every other
   * child.
   */
  @NonNull
  public final LinearLayout dateEditorFirstExpert;

  @NonNull
  public final NumberPicker dateEditorFirstMonth;

  @NonNull
  public final CheckBox dateEditorFirstNegative;

  @NonNull
  public final NumberPicker dateEditorFirstYear;

  @NonNull
  public final TextView dateEditorKinds;

  /**
   * Mirrors the first group field for field under its own dateEditor_second IDs; a layout with
   * only the first group fails bind at dateEditor_second.
   */
  @NonNull
  public final LinearLayout dateEditorSecond;

  @NonNull
  public final NumberPicker dateEditorSecondCentury;

  @NonNull
  public final NumberPicker dateEditorSecondDay;

  @NonNull
  public final CheckBox dateEditorSecondDouble;

  @NonNull
  public final LinearLayout dateEditorSecondExpert;

  @NonNull
  public final NumberPicker dateEditorSecondMonth;

  @NonNull
  public final CheckBox dateEditorSecondNegative;

  @NonNull
  public final NumberPicker dateEditorSecondYear;

  private DateEditorBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox dateEditorApproximate, @NonNull LinearLayout dateEditorFirst,
      @NonNull NumberPicker dateEditorFirstCentury, @NonNull NumberPicker dateEditorFirstDay,
      @NonNull CheckBox dateEditorFirstDouble, @NonNull LinearLayout dateEditorFirstExpert,
      @NonNull NumberPicker dateEditorFirstMonth, @NonNull CheckBox dateEditorFirstNegative,
      @NonNull NumberPicker dateEditorFirstYear, @NonNull TextView dateEditorKinds,
      @NonNull LinearLayout dateEditorSecond, @NonNull NumberPicker dateEditorSecondCentury,
      @NonNull NumberPicker dateEditorSecondDay, @NonNull CheckBox dateEditorSecondDouble,
      @NonNull LinearLayout dateEditorSecondExpert, @NonNull NumberPicker dateEditorSecondMonth,
      @NonNull CheckBox dateEditorSecondNegative, @NonNull NumberPicker dateEditorSecondYear) {
    // Stores every reference as given; bind, the only caller, has already checked each argument
    // for null.
    this.rootView = rootView;
    this.dateEditorApproximate = dateEditorApproximate;
    this.dateEditorFirst = dateEditorFirst;
    this.dateEditorFirstCentury = dateEditorFirstCentury;
    this.dateEditorFirstDay = dateEditorFirstDay;
    this.dateEditorFirstDouble = dateEditorFirstDouble;
    this.dateEditorFirstExpert = dateEditorFirstExpert;
    this.dateEditorFirstMonth = dateEditorFirstMonth;
    this.dateEditorFirstNegative = dateEditorFirstNegative;
    this.dateEditorFirstYear = dateEditorFirstYear;
    this.dateEditorKinds = dateEditorKinds;
    this.dateEditorSecond = dateEditorSecond;
    this.dateEditorSecondCentury = dateEditorSecondCentury;
    this.dateEditorSecondDay = dateEditorSecondDay;
    this.dateEditorSecondDouble = dateEditorSecondDouble;
    this.dateEditorSecondExpert = dateEditorSecondExpert;
    this.dateEditorSecondMonth = dateEditorSecondMonth;
    this.dateEditorSecondNegative = dateEditorSecondNegative;
    this.dateEditorSecondYear = dateEditorSecondYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout the binding was built from, the same object that was passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static DateEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent; the caller must add the returned root
    // somewhere for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the LinearLayout itself because attachToRoot is false; attaching, if asked, happens
    // afterwards on the same view.
    View root = inflater.inflate(R.layout.date_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view
    int id;
    // Lookups run in alphabetical order of ID name, so if both dateEditor_kinds and
    // dateEditor_firstYear are missing, the message names dateEditor_firstYear, which is checked
    // first.
    missingId: {
      id = R.id.dateEditor_approximate;
      CheckBox dateEditorApproximate = ViewBindings.findChildViewById(rootView, id);
      if (dateEditorApproximate == null) {
        break missingId;
      }

      id = R.id.dateEditor_first;
      LinearLayout dateEditorFirst = ViewBindings.findChildViewById(rootView, id);
      if (dateEditorFirst == null) {
        break missingId;
      }

      id = R.id.dateEditor_firstCentury;
      NumberPicker dateEditorFirstCentury = ViewBindings.findChildViewById(rootView, id);
      if (dateEditorFirstCentury == null) {
        break missingId;
      }

      id = R.id.dateEditor_firstDay;
      NumberPicker dateEditorFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (dateEditorFirstDay == null) {
        break missingId;
      }

      id = R.id.dateEditor_firstDouble;
      CheckBox dateEditorFirstDouble = ViewBindings.findChildViewById(rootView, id);
      if (dateEditorFirstDouble == null) {
        break missingId;
      }

      id = R.id.dateEditor_firstExpert;
      LinearLayout dateEditorFirstExpert = ViewBindings.findChildViewById(rootView, id);
      if (dateEditorFirstExpert == null) {
        break missingId;
      }

      id = R.id.dateEditor_firstMonth;
      NumberPicker dateEditorFirstMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateEditorFirstMonth == null) {
        break missingId;
      }

      id = R.id.dateEditor_firstNegative;
      CheckBox dateEditorFirstNegative = ViewBindings.findChildViewById(rootView, id);
      if (dateEditorFirstNegative == null) {
        break missingId;
      }

      id = R.id.dateEditor_firstYear;
      NumberPicker dateEditorFirstYear = ViewBindings.findChildViewById(rootView, id);
      if (dateEditorFirstYear == null) {
        break missingId;
      }

      // dateEditor_kinds sits between the two groups in lookup order, so every first-group view
      // must be found before it is checked.
      id = R.id.dateEditor_kinds;
      TextView dateEditorKinds = ViewBindings.findChildViewById(rootView, id);
      if (dateEditorKinds == null) {
        break missingId;
      }

      id = R.id.dateEditor_second;
      LinearLayout dateEditorSecond = ViewBindings.findChildViewById(rootView, id);
      if (dateEditorSecond == null) {
        break missingId;
      }

      id = R.id.dateEditor_secondCentury;
      NumberPicker dateEditorSecondCentury = ViewBindings.findChildViewById(rootView, id);
      if (dateEditorSecondCentury == null) {
        break missingId;
      }

      id = R.id.dateEditor_secondDay;
      NumberPicker dateEditorSecondDay = ViewBindings.findChildViewById(rootView, id);
      if (dateEditorSecondDay == null) {
        break missingId;
      }

      id = R.id.dateEditor_secondDouble;
      CheckBox dateEditorSecondDouble = ViewBindings.findChildViewById(rootView, id);
      if (dateEditorSecondDouble == null) {
        break missingId;
      }

      id = R.id.dateEditor_secondExpert;
      LinearLayout dateEditorSecondExpert = ViewBindings.findChildViewById(rootView, id);
      if (dateEditorSecondExpert == null) {
        break missingId;
      }

      id = R.id.dateEditor_secondMonth;
      NumberPicker dateEditorSecondMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateEditorSecondMonth == null) {
        break missingId;
      }

      id = R.id.dateEditor_secondNegative;
      CheckBox dateEditorSecondNegative = ViewBindings.findChildViewById(rootView, id);
      if (dateEditorSecondNegative == null) {
        break missingId;
      }

      // Last check: getting past it means all eighteen views were found.
      id = R.id.dateEditor_secondYear;
      NumberPicker dateEditorSecondYear = ViewBindings.findChildViewById(rootView, id);
      if (dateEditorSecondYear == null) {
        break missingId;
      }

      return new DateEditorBinding((LinearLayout) rootView, dateEditorApproximate, dateEditorFirst,
          dateEditorFirstCentury, dateEditorFirstDay, dateEditorFirstDouble, dateEditorFirstExpert,
          dateEditorFirstMonth, dateEditorFirstNegative, dateEditorFirstYear, dateEditorKinds,
          dateEditorSecond, dateEditorSecondCentury, dateEditorSecondDay, dateEditorSecondDouble,
          dateEditorSecondExpert, dateEditorSecondMonth, dateEditorSecondNegative,
          dateEditorSecondYear);
    }
    // id still holds the ID from the failed lookup, because each step assigns id before searching
    // and breaks immediately on null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
