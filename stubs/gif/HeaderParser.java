package gif;

import java.nio.ByteBuffer;

/**
 * Stands in for Glide's GifHeaderParser: the data and header a pooled parser holds.
 */
public final class HeaderParser {
    public ByteBuffer data;
    public Object header;
}
