/*
 * Formats messages with optional printf-style arguments and an optional prefix, then writes them
 * to a LogSink with a level, the tag and the current time. Debug output depends on the sink's
 * level and can carry an exception's stack trace. warn and error always write, and error always
 * appends the throwable's trace.
 */
package logging;

import core.LogSink;
import core.StringUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Logger {

    public final LogSink sink;
    public final String tag;
    public final String prefix;

    public Logger(LogSink sink, String tag, String prefix) {
        this.sink = sink;
        this.tag = tag;
        this.prefix = prefix;
    }

    public boolean isDebugEnabled() {
        // sink.level must hold a LogLevel. DEBUG has ordinal 0, so only a DEBUG level passes, and
        // INFO through NONE suppress debug output.
        return ((LogLevel) sink.level).ordinal() <= LogLevel.DEBUG.ordinal();
    }

    public void debug(String message, Exception e, Object... args) {
        if (!isDebugEnabled()) return;

        message = format(message, args);

        if (e != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            message = StringUtils.newBuilder(message, "\n")
                    .append(sw.toString())
                    .toString();
        }

        sink.write(LogLevel.DEBUG, tag, message, System.currentTimeMillis());
    }

    public String format(String message, Object... args) {
        // warn and error pass no args, so their messages skip String.format and a literal % stays
        // as written.
        if (args.length > 0) {
            message = String.format(message, args);
        }

        if (prefix != null) {
            message = StringUtils.concat(prefix, " - ", message);
        }

        return message;
    }

    public void warn(String message) {

        message = format(message);

        sink.write(LogLevel.WARN, tag, message, System.currentTimeMillis());
    }

    public void error(String message, Throwable e) {

        message = format(message);

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // e must be non-null here; unlike debug, error does not check it.
        e.printStackTrace(pw);

        message = message + "\n" + sw.toString();

        sink.write(LogLevel.ERROR, tag, message, System.currentTimeMillis());
    }
}
