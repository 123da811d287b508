// Stand-in for the anonymous LifecycleListener of Glide's LifecycleRequestManagerRetriever: a destroyed lifecycle leaves the map.
package manager;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.Map;

import app.compat.MultiHolder;

public final class LifecycleRemovalListener implements LifecycleListener {
    private final MultiHolder holder;
    private final Lifecycle lifecycle;

    public LifecycleRemovalListener(MultiHolder holder, Lifecycle lifecycle) {
        this.holder = holder;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        ((Map<?, ?>) holder.data).remove(lifecycle);
    }
}
