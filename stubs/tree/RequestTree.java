// Stand-in for Glide's private SupportRequestManagerTreeNode: the request managers of the child fragments' lifecycles.
package tree;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.compat.MultiHolder;

public final class RequestTree implements RequestManagerTreeNode {
    private final MultiHolder holder;
    private final FragmentManager fragments;

    public RequestTree(MultiHolder holder, int kind, FragmentManager fragments) {
        this.holder = holder;
        this.fragments = fragments;
    }

    @Override
    public Set<RequestManager> getDescendants() {
        Set<RequestManager> result = new HashSet<>();
        // Reads only direct child fragments, while Glide's node also walks each child's own
        // children.
        for (Fragment fragment : fragments.getFragments()) {
            RequestManager manager = (RequestManager) ((Map<?, ?>) holder.data).get(fragment.getLifecycle());
            if (manager != null) result.add(manager);
        }
        return result;
    }
}
