package pool;

/**
 * Stands in for Glide's FactoryPools.Factory: makes a new pooled object.
 */
public interface PoolFactory {
    Object createSha256Digest();
}
