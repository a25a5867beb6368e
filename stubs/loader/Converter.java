package loader;

/**
 * Stands in for Glide's ByteArrayLoader.Converter (none of its members is used here).
 */
public interface Converter {
}
