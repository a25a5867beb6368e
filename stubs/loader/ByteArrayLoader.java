package loader;

/**
 * Stands in for Glide's ByteArrayLoader: loads a byte array through its converter.
 */
public final class ByteArrayLoader implements ModelLoader {
    public final Converter converter;

    public ByteArrayLoader(Converter converter) {
        this.converter = converter;
    }
}
