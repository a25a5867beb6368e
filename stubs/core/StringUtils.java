package core;

/** Stands in for the shrinker's outlined string concatenation. */
public final class StringUtils {
    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
