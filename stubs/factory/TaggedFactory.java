// Stand-in for the factory of Glide's SafeKeyGenerator digest pool (kind 4): each object holds a SHA-256 digest.
package factory;

import com.bumptech.glide.util.pool.FactoryPools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import cache.DigestHolder;

public class TaggedFactory implements FactoryPools.Factory<DigestHolder> {
    public final int kind;

    public TaggedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public DigestHolder create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
