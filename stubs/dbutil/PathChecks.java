package dbutil;

import database.DatabaseFailure;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/** Stands in for the realtime database's path and key checks. */
public final class PathChecks {
    private static final Pattern INVALID_PATH = Pattern.compile("[\\[\\]\\.#$]");
    private static final Pattern INVALID_KEY = Pattern.compile("[\\[\\]\\.#$/\\u0000-\\u001F\\u007F]");

    private PathChecks() {
    }

    /** A path from the root may start with the reserved ".info". */
    public static void validateRootPath(String path) {
        validatePath(path.startsWith(".info") ? path.substring(5) : path.startsWith("/.info") ? path.substring(6) : path);
    }

    public static void validatePath(String path) {
        if (INVALID_PATH.matcher(path).find()) {
            throw new DatabaseFailure("Invalid database path: " + path + ". Paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    public static void validateWritable(Object value) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = (String) entry.getKey();
                if (INVALID_KEY.matcher(key).find()) {
                    throw new DatabaseFailure("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
                }
                validateWritable(entry.getValue());
            }
        } else if (value instanceof List) {
            for (Object item : (List<?>) value) {
                validateWritable(item);
            }
        }
    }
}
