/*
 * Lacks the pool state verifier that Glide's class carries.
 */
package cache;

import java.security.MessageDigest;

/**
 * Stands in for Glide's SafeKeyGenerator.PoolableDigestContainer.
 */
public final class DigestContainer {
    public final MessageDigest messageDigest;

    public DigestContainer(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
