// Stand-in for Glide's package-private DataCacheKey: the key of the original source (source key plus signature).
package engine;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Glide's DataCacheKey also overrides toString to show both keys; this stub keeps Object's.
 */
public final class SourceKey implements Key {
    final Key sourceKey;
    final Key signature;

    public SourceKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SourceKey && sourceKey.equals(((SourceKey) o).sourceKey) && signature.equals(((SourceKey) o).signature);
    }

    @Override
    public int hashCode() {
        return 31 * sourceKey.hashCode() + signature.hashCode();
    }
}
