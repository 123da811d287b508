/*
 * Binds the merge_choice_fragment layout: a CoordinatorLayout root with a list container, two
 * buttons and two included layouts. Plain children are kept as views. Each included layout is
 * found by id and then wrapped in its own binding, TreeViewBinding for merge_firstTree and
 * ProgressBinding for merge_wheel. bind returns an instance only after all five ids were found;
 * otherwise it throws a NullPointerException naming the first missing one.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class MergeChoiceFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Reached through the nested binding, so the included layout's own views are fields of
     * mergeFirstTree rather than of this class.
     */
    @NonNull
    public final TreeViewBinding mergeFirstTree;

    @NonNull
    public final LinearLayout mergeList;

    @NonNull
    public final Button mergeSearchDuplicates;

    @NonNull
    public final Button mergeSkip;

    /**
     * Same pattern as mergeFirstTree: the included view is held inside a ProgressBinding.
     */
    @NonNull
    public final ProgressBinding mergeWheel;

    private MergeChoiceFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TreeViewBinding mergeFirstTree, @NonNull LinearLayout mergeList,
            @NonNull Button mergeSearchDuplicates, @NonNull Button mergeSkip,
            @NonNull ProgressBinding mergeWheel) {
        this.rootView = rootView;
        this.mergeFirstTree = mergeFirstTree;
        this.mergeList = mergeList;
        this.mergeSearchDuplicates = mergeSearchDuplicates;
        this.mergeSkip = mergeSkip;
        this.mergeWheel = mergeWheel;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MergeChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MergeChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.merge_choice_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MergeChoiceFragmentBinding bind(@NonNull View rootView) {
        // On leaving the block, id holds the view that is missing
        int id;
        missingId: {
            id = R.id.merge_firstTree;
            // Found as a plain View because the included root is only handed on to
            // TreeViewBinding.bind, which builds the nested binding before the next lookup runs.
            View mergeFirstTree = ViewBindings.findChildViewById(rootView, id);
            if (mergeFirstTree == null) {
                break missingId;
            }
            // This nested bind runs before merge_list is looked up, so anything it throws surfaces
            // ahead of a missing-id error for later views.
            TreeViewBinding binding_mergeFirstTree = TreeViewBinding.bind(mergeFirstTree);

            id = R.id.merge_list;
            LinearLayout mergeList = ViewBindings.findChildViewById(rootView, id);
            if (mergeList == null) {
                break missingId;
            }

            id = R.id.merge_searchDuplicates;
            Button mergeSearchDuplicates = ViewBindings.findChildViewById(rootView, id);
            if (mergeSearchDuplicates == null) {
                break missingId;
            }

            id = R.id.merge_skip;
            Button mergeSkip = ViewBindings.findChildViewById(rootView, id);
            if (mergeSkip == null) {
                break missingId;
            }

            id = R.id.merge_wheel;
            View mergeWheel = ViewBindings.findChildViewById(rootView, id);
            if (mergeWheel == null) {
                break missingId;
            }
            ProgressBinding binding_mergeWheel = ProgressBinding.bind(mergeWheel);

            // The CoordinatorLayout cast runs last, so a root of another type fails with
            // ClassCastException only after every lookup and nested bind succeeded.
            return new MergeChoiceFragmentBinding((CoordinatorLayout) rootView, binding_mergeFirstTree, mergeList, mergeSearchDuplicates, mergeSkip, binding_mergeWheel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
