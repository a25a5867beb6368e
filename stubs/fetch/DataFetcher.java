package fetch;

/**
 * Stands in for Glide's DataFetcher (Glide is not served).
 */
public interface DataFetcher {
}
