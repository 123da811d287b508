/*
 * Maps the two data-binding layouts, the merge match and merge result fragments, to their binding
 * classes by checking the tag on each layout's root view. It also maps those tags back to layout
 * ids, and binding variable ids to their names.
 */
package app.zalteto;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.zalteto.databinding.MergeMatchFragmentBindingImpl;
import app.zalteto.databinding.MergeResultFragmentBindingImpl;

// Gives the data binding of a layout that uses data binding (the data-binding compiler would generate this).
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // This check comes before the layout id check, so an untagged view throws even for a
        // layout this class does not know.
        if (tag == null) throw new RuntimeException("view must have a tag");
        if (layoutId == R.layout.merge_match_fragment) {
            if ("layout/merge_match_fragment_0".equals(tag)) return new MergeMatchFragmentBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for merge_match_fragment is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.merge_result_fragment) {
            if ("layout/merge_result_fragment_0".equals(tag)) return new MergeResultFragmentBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for merge_result_fragment is invalid. Received: " + tag);
        }
        // Any other layout id gives null once the view has a tag.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is bound from several root views, so this always gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            // The inverse of the tag check in getDataBinder: "layout/merge_match_fragment_0" gives
            // R.layout.merge_match_fragment.
            case "layout/merge_match_fragment_0": return R.layout.merge_match_fragment;
            case "layout/merge_result_fragment_0": return R.layout.merge_result_fragment;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        switch (id) {
            case BR._all: return "_all";
            case BR.model: return "model";
            case BR.person: return "person";
            // Ids other than the three BR constants give null.
            default: return null;
        }
    }
}
