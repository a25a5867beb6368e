package core;

import android.util.Log;

/**
 * Stands in for the database SDK's default log sink: the level it lets through and a write to
 * Android's log at the priority of the message's level (DEBUG, INFO, WARN, ERROR in order).
 */
public class LogSink {
    public Object level;

    public LogSink(Object level) {
        this.level = level;
    }

    public void write(Object level, String tag, String message, long timestamp) {
        Log.println(Log.DEBUG + ((Enum<?>) level).ordinal(), tag, message);
    }
}
