package app.cache;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import clock.Clock;
import storage.CacheEntry;

/**
 * Decides whether a cached entry still holds or must be fetched again; times are in epoch seconds.
 */
public final class CacheExpiryChecker {

    public static final long HOUR_IN_SECONDS = TimeUnit.HOURS.toSeconds(1L);

    public static final Pattern API_KEY_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public final Clock store;

    public static CacheExpiryChecker instance;

    /**
     * Builds the shared Clock first when absent, so the checker is only ever created around a
     * non-null clock. Not synchronized.
     */
    public static CacheExpiryChecker getInstance() {
        if (Clock.instance == null) {
            Clock.instance = new Clock(6, 0);
        }
        final Clock store = Clock.instance;
        if (instance == null) instance = new CacheExpiryChecker(store);
        return instance;
    }

    public final boolean isValid(CacheEntry fetchedEntry) {
        // An empty or null token is not valid: the entry has no token yet and has to be fetched.
        if (TextUtils.isEmpty(fetchedEntry.token)) return false;
        final long lastFetchTime = fetchedEntry.lastFetchTime;
        final long fetchAge = fetchedEntry.fetchAge;
        final long expirationEpochTime = lastFetchTime + fetchAge;
        long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        // True only while expiry is at least one hour away. Example: last fetch 1000 plus age 3000
        // gives 4000; with now at 1000, 4000 >= 4600 fails, so the entry is fetched again.
        return expirationEpochTime >= now + HOUR_IN_SECONDS;
    }

    public CacheExpiryChecker(final Clock store) {
        this.store = store;
    }
}
