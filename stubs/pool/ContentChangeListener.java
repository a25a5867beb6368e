package pool;

/**
 * Stands in for Glide's FactoryPools.Factory: makes a new pooled object.
 */
public interface ContentChangeListener {
    Object createSha256Digest();
}
