package loader;

/**
 * Stands in for Glide's ModelLoader (Glide is not served).
 */
public interface ModelLoader {
}
