package app.transport;

import java.util.zip.CRC32;

/**
 * Stands in for gRPC's gzip-inflating buffer while it reads a gzip header: the inflater's window
 * (buffer from position to limit), the gzipped input behind it, the header checksum and the count
 * of bytes read.
 */
public final class BufferState {
    public final byte[] buffer;
    public int position;
    public int limit;
    public int count;
    public final CRC32 checksum = new CRC32();
    public final Input input;

    public BufferState(byte[] window, byte[] rest) {
        this.buffer = window;
        this.limit = window.length;
        this.input = new Input(rest);
    }

    /** The gzipped bytes not yet moved into the window. */
    public static final class Input {
        private final byte[] data;
        private int offset;
        public int remaining;

        Input(byte[] data) {
            this.data = data;
            this.remaining = data.length;
        }

        public int readUnsignedByte() {
            remaining--;
            return data[offset++] & 0xFF;
        }

        public void readInto(byte[] dest, int destOffset, int length) {
            System.arraycopy(data, offset, dest, destOffset, length);
            offset += length;
            remaining -= length;
        }
    }
}
