package holder;

/**
 * Stands in for the holder Glide's ParcelFileDescriptorRewinder keeps its descriptor in.
 */
public final class TaggedHolder {
    public final int kind;
    public final Object value;

    public TaggedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
