package v5;

import android.util.Log;

/** Stands in for the measurement service's logger: C logs errors, K verbose messages, to Log. */
public final class p1_2 {
    public final Channel C = new Channel(Log.ERROR);
    public final Channel K = new Channel(Log.VERBOSE);

    /** One log level. */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void b(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }

        public void c(Object first, Object second, String message) {
            Log.println(priority, "FA", message + ": " + first + ", " + second);
        }
    }
}
