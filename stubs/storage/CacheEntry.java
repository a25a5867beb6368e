package storage;

/**
 * Stands in for Firebase installations' stored entry: the auth token, when it was fetched and how
 * long it lives (seconds).
 */
public final class CacheEntry {
    public final String token;
    public final long lastFetchTime;
    public final long fetchAge;

    public CacheEntry(String token, long lastFetchTime, long fetchAge) {
        this.token = token;
        this.lastFetchTime = lastFetchTime;
        this.fetchAge = fetchAge;
    }
}
