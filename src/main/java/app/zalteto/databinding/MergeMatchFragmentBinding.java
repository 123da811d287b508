/*
 * Declares the data-binding class for the merge_match_fragment layout: twelve final view fields, a
 * bindable MergeViewModel held in mModel, and static inflate and bind factories. Every factory
 * path reaches ViewDataBinding with the merge_match_fragment layout id, which produces the
 * concrete binding, such as MergeMatchFragmentBindingImpl, that fills the fields and implements
 * setModel. Overloads without a component pass DataBindingUtil.getDefaultComponent; the deprecated
 * ones take the component explicitly.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.zalteto.R;
import app.zalteto.merge.MergeViewModel;

public abstract class MergeMatchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView leftPerson;

  @NonNull
  public final ImageButton mergeAbort;

  @NonNull
  public final TextView mergeCounter;

  @NonNull
  public final Button mergeKeep;

  @NonNull
  public final TextView mergeLeftTitle;

  @NonNull
  public final Button mergeMerge;

  @NonNull
  public final LinearLayout mergePersons;

  @NonNull
  public final ProgressBar mergeProgress;

  @NonNull
  public final TextView mergeQuestion;

  @NonNull
  public final TextView mergeRightTitle;

  @NonNull
  public final LinearLayout mergeTreeTitles;

  @NonNull
  public final FragmentContainerView rightPerson;

  /**
   * Stays null until setModel is called; the subclass updates the views from it when bindings
   * execute.
   */
  @Bindable
  protected MergeViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   * The views arrive already found in the inflated tree.
   */
  protected MergeMatchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView leftPerson, ImageButton mergeAbort, TextView mergeCounter,
      Button mergeKeep, TextView mergeLeftTitle, Button mergeMerge, LinearLayout mergePersons,
      ProgressBar mergeProgress, TextView mergeQuestion, TextView mergeRightTitle,
      LinearLayout mergeTreeTitles, FragmentContainerView rightPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPerson = leftPerson;
    this.mergeAbort = mergeAbort;
    this.mergeCounter = mergeCounter;
    this.mergeKeep = mergeKeep;
    this.mergeLeftTitle = mergeLeftTitle;
    this.mergeMerge = mergeMerge;
    this.mergePersons = mergePersons;
    this.mergeProgress = mergeProgress;
    this.mergeQuestion = mergeQuestion;
    this.mergeRightTitle = mergeRightTitle;
    this.mergeTreeTitles = mergeTreeTitles;
    this.rightPerson = rightPerson;
  }

  /**
   * Implemented by the subclass, which also marks the bindings dirty so the views refresh.
   */
  public abstract void setModel(@Nullable MergeViewModel model);

  @Nullable
  public MergeViewModel getModel() {
    // Returns whatever setModel last stored, including null.
    return mModel;
  }

  @NonNull
  public static MergeMatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeMatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, view mapping and construction all happen in inflateInternal with this layout id.
    return ViewDataBinding.<MergeMatchFragmentBinding>inflateInternal(inflater, R.layout.merge_match_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MergeMatchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeMatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MergeMatchFragmentBinding>inflateInternal(inflater, R.layout.merge_match_fragment, null, false, component);
  }

  @NonNull
  public static MergeMatchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeMatchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from merge_match_fragment, since bind picks the
    // binding class by that layout id.
    return (MergeMatchFragmentBinding)bind(component, view, R.layout.merge_match_fragment);
  }
}
