package clock;

/**
 * Stands in for Firebase installations' shared system clock; the checker only needs one to exist.
 */
public final class Clock {
    public static Clock instance;

    public Clock(int kind, int flags) {
    }
}
