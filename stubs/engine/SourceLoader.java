// Stand-in for Glide's package-private SourceGenerator: the fields its fetch callback reads and writes.
package engine;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

public class SourceLoader {
    public final Helper helper;
    public final FetcherCallback callback;
    public volatile ModelLoader.LoadData<?> loadingData;
    public Object dataToCache;
    public SourceKey originalKey;

    public SourceLoader(DiskCacheStrategy cacheStrategy, FetcherCallback callback) {
        this.helper = new Helper(cacheStrategy);
        this.callback = callback;
    }

    // Glide's DecodeHelper, of which only the disk cache strategy is read
    public static class Helper {
        public final DiskCacheStrategy cacheStrategy;

        Helper(DiskCacheStrategy cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
        }
    }
}
