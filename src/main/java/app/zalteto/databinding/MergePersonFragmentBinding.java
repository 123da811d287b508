/*
 * Declares the data-binding class for the merge_person_fragment layout: six final view fields
 * (four ImageViews and two TextViews) and a bindable PersonFragment held in mPerson. Each inflate
 * and bind overload reaches ViewDataBinding with the merge_person_fragment layout id. That call
 * produces the concrete binding, which fills the fields and implements setPerson. Overloads
 * without a component use DataBindingUtil.getDefaultComponent.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zalteto.R;
import app.zalteto.merge.PersonFragment;

/** Scheda di una persona (usata dal PersonFragment) */
public abstract class MergePersonFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mergeBackground;

  @NonNull
  public final ImageView mergeBorder;

  @NonNull
  public final TextView mergeData;

  @NonNull
  public final ImageView mergeImage;

  @NonNull
  public final ImageView mergeMourn;

  @NonNull
  public final TextView mergeName;

  /**
   * Null until setPerson stores a value; getPerson returns it unchanged.
   */
  @Bindable
  protected PersonFragment mPerson;

  /**
   * Receives views already located in the inflated tree; _localFieldCount is forwarded to the base
   * class unchanged.
   */
  protected MergePersonFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mergeBackground, ImageView mergeBorder, TextView mergeData,
      ImageView mergeImage, ImageView mergeMourn, TextView mergeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mergeBackground = mergeBackground;
    this.mergeBorder = mergeBorder;
    this.mergeData = mergeData;
    this.mergeImage = mergeImage;
    this.mergeMourn = mergeMourn;
    this.mergeName = mergeName;
  }

  /**
   * Abstract: the concrete binding returned by the factories supplies the body.
   */
  public abstract void setPerson(@Nullable PersonFragment person);

  @Nullable
  public PersonFragment getPerson() {
    return mPerson;
  }

  @NonNull
  public static MergePersonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout params; with true the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergePersonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MergePersonFragmentBinding>inflateInternal(inflater, R.layout.merge_person_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MergePersonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergePersonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<MergePersonFragmentBinding>inflateInternal(inflater, R.layout.merge_person_fragment, null, false, component);
  }

  @NonNull
  public static MergePersonFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergePersonFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for this layout id is a
    // MergePersonFragmentBinding, so view should be a root inflated from merge_person_fragment.
    return (MergePersonFragmentBinding)bind(component, view, R.layout.merge_person_fragment);
  }
}
