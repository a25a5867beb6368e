/*
 * Wraps one of five source objects chosen by the kind tag, and each method casts source to the
 * type it expects, so a call works only on an instance built with the matching constructor.
 * BufferState instances read little-endian values and skip bytes, taking bytes from the in-memory
 * buffer first and then from the input, and feeding every consumed byte into a checksum and a
 * running count. ClientState instances resolve replies through an event loop, with a stored
 * fallback. List instances collect strings for toString, and InputStream instances hand their
 * stream out through next.
 */
package app.transport;

import kotlinx.coroutines.eventloop.EventLoopImpl;
import java.io.InputStream;
import java.util.ArrayList;
import jb.PreparedRequest;
import jb.RequestOptions;

public final class StreamSource implements StreamProvider {
    public int kind = 3; // 1: ByteSource, 2: BufferState, 3: list of strings, 4: ClientState, 5: InputStream
    public Object source;

    public StreamSource() {
        this.source = new ArrayList();
    }

    /**
     * Takes as many bytes as possible from the buffered window, then reads the rest from input in
     * 512-byte chunks. For example, with 10 bytes buffered and byteCount 600, 10 come from the
     * buffer and 590 are read as 512 then 78. Skipped bytes still update the checksum.
     */
    public static void skip(StreamSource streamSource, int byteCount) {
        BufferState bufferState = (BufferState) streamSource.source;
        int buffered = bufferState.limit - bufferState.position;
        int remaining;
        if (buffered > 0) {
            int fromBuffer = Math.min(buffered, byteCount);
            BufferState currentState = (BufferState) streamSource.source;
            currentState.checksum.update(currentState.buffer, currentState.position, fromBuffer);
            ((BufferState) streamSource.source).position += fromBuffer;
            remaining = byteCount - fromBuffer;
        } else {
            remaining = byteCount;
        }
        if (remaining > 0) {
            byte[] scratch = new byte[512];
            int chunk;
            for (int skipped = 0; skipped < remaining; skipped += chunk) {
                chunk = Math.min(remaining - skipped, 512);
                ((BufferState) streamSource.source).input.readInto(scratch, 0, chunk);
                ((BufferState) streamSource.source).checksum.update(scratch, 0, chunk);
            }
        }
        ((BufferState) streamSource.source).count += byteCount;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 3:
                return ((ArrayList) this.source).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Returns the fallback when the client is closed or has no event loop; in the second case a
     * task is also handed to the executor. Otherwise a non-null reply picked for the prepared
     * request wins.
     */
    public final Reply getResponse(Request request) {
        EventLoopImpl eventLoopImpl = ((ClientState) this.source).loop;
        if (!((ClientState) this.source).closed.get()) {
            if (eventLoopImpl == null) {
                ((ClientState) this.source).executor.execute(new DelayedTask(4, this));
            } else {
                PreparedRequest prepared = eventLoopImpl.prepare(request);
                RequestOptions options = request.options;
                // Comparing against TRUE makes a null option count as false.
                Reply reply = Responses.pick(prepared, Boolean.TRUE.equals(options.enabled));
                if (reply != null) {
                    return reply;
                }
            }
        }
        return ((ClientState) this.source).fallback;
    }

    public final int readByte() {
        int value;
        BufferState bufferState = (BufferState) this.source;
        int limit = bufferState.limit;
        int position = bufferState.position;
        if (limit - position > 0) {
            bufferState.position = position + 1;
            // Masked so buffered bytes fall in 0..255, the same range as readUnsignedByte.
            value = bufferState.buffer[position] & 0xFF;
        } else {
            value = bufferState.input.readUnsignedByte();
        }
        ((BufferState) this.source).checksum.update(value);
        ((BufferState) this.source).count++;
        return value;
    }

    public final int readUnsignedShort() {
        // Low byte first: bytes 0x34 then 0x12 give 0x1234. Java evaluates the left operand first,
        // which fixes the read order.
        return readByte() | (readByte() << 8);
    }

    public final int available() {
        Object state = this.source;
        // Bytes still buffered plus the input's remaining count.
        return (((BufferState) state).limit - ((BufferState) state).position) + ((BufferState) state).input.remaining;
    }

    public StreamSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public StreamSource(InputStream inputStream) {
        this(5, inputStream);
    }

    public StreamSource(ByteSource byteSource) {
        this(1, byteSource);
    }

    public StreamSource(BufferState bufferState) {
        this(2, bufferState);
    }

    public StreamSource(ClientState clientState) {
        this(4, clientState);
    }

    @Override
    public final InputStream next() {
        Object current = this.source;
        // Clearing source means the stream is handed out once; a later call returns null.
        this.source = null;
        return (InputStream) current;
    }

    public final void appendValue(Object value) {
        ((ArrayList) this.source).add(String.valueOf(value));
    }

    /**
     * Adds entries such as "id=5" for a name of "id" and a value of 5.
     */
    public final void appendField(Object value, String name) {
        ((ArrayList) this.source).add(name + "=" + value);
    }
}
