package transport;

import helpers.SharedWorker;

/**
 * Stands in for the sessions SDK's event encoder holder. The encoder is the class the shrinker
 * merged into SharedWorker, used here without an activity.
 */
public final class EventEncoders {
    /**
     * Built with a null activity, so only encode may be called on it.
     */
    public static final SharedWorker ENCODER = new SharedWorker(null);
}
