package base;

import java.util.Objects;

/**
 * Stands in for a shrunk precondition helper: the value, or NullPointerException when it is null.
 */
public final class StringUtils {
    public static Object requireValue(Object value) {
        return Objects.requireNonNull(value);
    }
}
