/*
 * Base binding for the merge result screen that holds typed references to its button, radio group
 * and buttons, title edit field and two nested tree bindings. Subclasses pass in the views they
 * found. The static inflate and bind overloads resolve the layout id and let ViewDataBinding build
 * the concrete subclass. The overloads without a component argument forward to the ones that take
 * DataBindingUtil's default component.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zalteto.R;

public abstract class MergeResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button mergeButton;

  /**
   * A nested binding for an included tree view, not a plain View; its own fields reach that
   * layout's children.
   */
  @NonNull
  public final TreeViewBinding mergeFirstTree;

  @NonNull
  public final RadioButton mergeRadioAnnex;

  @NonNull
  public final RadioButton mergeRadioGenerate;

  @NonNull
  public final RadioGroup mergeRadiogroup;

  @NonNull
  public final EditText mergeRetitle;

  @NonNull
  public final TreeViewBinding mergeSecondTree;

  /**
   * The views arrive in alphabetical field order. The count tells ViewDataBinding how many
   * observable fields the subclass tracks.
   */
  protected MergeResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mergeButton, TreeViewBinding mergeFirstTree, RadioButton mergeRadioAnnex,
      RadioButton mergeRadioGenerate, RadioGroup mergeRadiogroup, EditText mergeRetitle,
      TreeViewBinding mergeSecondTree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mergeButton = mergeButton;
    this.mergeFirstTree = mergeFirstTree;
    this.mergeRadioAnnex = mergeRadioAnnex;
    this.mergeRadioGenerate = mergeRadioGenerate;
    this.mergeRadiogroup = mergeRadiogroup;
    this.mergeRetitle = mergeRetitle;
    this.mergeSecondTree = mergeSecondTree;
  }

  @NonNull
  public static MergeResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding inflateInternal builds; attachToRoot decides
    // whether the new view joins root.
    return ViewDataBinding.<MergeResultFragmentBinding>inflateInternal(inflater, R.layout.merge_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MergeResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MergeResultFragmentBinding>inflateInternal(inflater, R.layout.merge_result_fragment, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from merge_result_fragment instead of inflating a
   * new one.
   */
  public static MergeResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from this layout; bind looks up the matching binding by
    // layout id.
    return (MergeResultFragmentBinding)bind(component, view, R.layout.merge_result_fragment);
  }
}
