/*
 * Tests for StreamSource, whose constructor picks its mode: a gzip header reader over BufferState,
 * a text list, a one-shot stream, or a response chooser over ClientState. They also cover
 * DeferredSink, which queues listener events until forwarding is on. Each test builds the state by
 * hand and checks counts, checksums, returned objects or event order.
 */
package app.transport;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import jb.Call;
import jb.Message;
import jb.PreparedRequest;
import jb.RequestOptions;
import kotlinx.coroutines.eventloop.EventLoopImpl;
import l8.EventListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {
    /** Gzip header reader: little-endian shorts from window and input, skip across both, available, count and CRC. */
    @Test
    public void gzipHeaderReader() {
        byte[] window = {0x34, 0x12, 9};
        byte[] rest = new byte[1203];
        // rest is 1203 zero bytes except 0x78 and 0x56 at indexes 1200 and 1201.
        rest[1200] = 0x78;
        rest[1201] = 0x56;
        BufferState state = new BufferState(window, rest);
        StreamSource s = new StreamSource(state);
        // 3 window bytes + 1203 input bytes = 1206 available.
        assertEquals(1206, s.available());
        // Little-endian: low byte 0x34 then high byte 0x12 gives 0x1234.
        assertEquals(0x1234, s.readUnsignedShort());
        // From position 2, the skip takes the window's last byte (9), then 1200 bytes of rest, and
        // lands on rest[1200].
        StreamSource.skip(s, 1201);
        assertEquals(0x5678, s.readUnsignedShort());
        // 2 + 1201 + 2 = 1205 bytes consumed, leaving 1206 - 1205 = 1.
        assertEquals(1, s.available());
        assertEquals(1205, state.count);
        CRC32 crc = new CRC32();
        crc.update(window);
        // The checksum covers exactly the consumed bytes: all 3 of window plus rest[0..1201].
        crc.update(rest, 0, 1202);
        assertEquals(crc.getValue(), state.checksum.getValue());
    }

    /** The list kind prints as a ToStringHelper list; the stream kind hands its stream out once. */
    @Test
    public void textAndOneShotStream() {
        StreamSource text = new StreamSource();
        text.appendValue(1);
        text.appendField("x", "k");
        // appendValue adds a bare 1, appendField adds k=x, joined by ", " inside brackets.
        assertEquals("[1, k=x]", text.toString());
        InputStream in = new ByteArrayInputStream(new byte[0]);
        StreamSource s = new StreamSource(in);
        assertSame(in, s.next());
        assertNull(s.next());
    }

    /** getResponse: idle channels leave idle mode and give the fallback; else the pick, unless closed or an error pick waits. */
    @Test
    public void getResponsePicksOrFallsBack() {
        Reply fallback = new Reply(), picked = new Reply();
        // Runnable::run executes handed tasks on the calling thread.
        ClientState c = new ClientState(Runnable::run, fallback);
        StreamSource s = new StreamSource(c);
        Request wait = new Request(new RequestOptions(true)), noWait = new Request(new RequestOptions(null));
        assertSame(fallback, s.getResponse(noWait));
        // The first call takes the client out of idle mode and, before any loop is set, returns
        // the fallback.
        assertFalse(c.idle);
        boolean[] error = {false};
        c.loop = new EventLoopImpl() {
            public PreparedRequest prepare(Request request) { return new PreparedRequest(picked, error[0]); }
        };
        // Without the error flag both requests get the pick; this is the waiting one.
        assertSame(picked, s.getResponse(wait));
        error[0] = true;
        assertSame(picked, s.getResponse(noWait));
        // With the error flag set, the noWait request still gets the pick, but the request whose
        // options hold true gets the fallback.
        assertSame(fallback, s.getResponse(wait));
        c.closed.set(true);
        // Once closed, even a noWait request gets the fallback.
        assertSame(fallback, s.getResponse(noWait));
    }

    /** DeferredSink keeps events in order until forwarding, then they and later events reach the delegate. */
    @Test
    public void deferredSinkKeepsOrder() {
        List<Object> got = new ArrayList<>();
        DeferredSink sink = new DeferredSink(new EventListener() {
            public void onHeaders(Call call, Message message) { got.add(message); }
            public void onRequest(Call call) { got.add(call); }
            public void onValue(Object value) { got.add(value); }
            public void onComplete() { got.add("done"); }
        });
        Call call = new Call();
        Message headers = new Message();
        sink.onRequest(call);
        sink.onHeaders(call, headers);
        sink.onValue("v");
        sink.onComplete();
        // Four events arrive while not forwarding, and none reach the listener yet.
        assertTrue(got.isEmpty());
        sink.forwarding = true;
        // Running pending by hand replays the queued events in arrival order; events after
        // forwarding is set go straight to the delegate.
        sink.pending.forEach(task -> ((Runnable) task).run());
        sink.onValue("w");
        sink.onHeaders(call, headers);
        assertEquals(List.of(call, headers, "v", "done", "w", headers), got);
    }
}
