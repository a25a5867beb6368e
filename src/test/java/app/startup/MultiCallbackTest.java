/*
 * MultiCallback picks its behaviour from the int kind given to its constructor. These tests call
 * its transform, create, test, accept and getStatus entry points with the kinds checked for each,
 * build plain inputs, and compare the returned objects by identity or value.
 */
package app.startup;

import static org.junit.Assert.*;

import components.ComponentContainer;

import components.ServiceComponent;
import entries.EntryRecord;
import events.SessionEvent;
import inapp.InAppMessage;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import operators.EmptyMaybe;
import operators.IterableSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import streams.MaybeValue;
import versions.LibraryVersion;
import versions.UserAgentPublisher;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackTest {
    private static MultiCallback mc(int kind) {
        return new MultiCallback(kind);
    }

    /** transform: a list becomes an iterable source (null fails), only displayable messages pass, events become JSON. */
    @Test
    public void transformKinds() {
        List<Object> list = List.of("a", "b");
        // Kind 3 wraps the very list instance it is given.
        assertSame(list, ((IterableSource) mc(3).transform(list)).list);
        assertThrows(NullPointerException.class, () -> mc(3).transform(null));
        // A NOT_SET message gives the shared empty instance; a CARD message is wrapped unchanged.
        assertSame(EmptyMaybe.INSTANCE, mc(5).transform(new InAppMessage(InAppMessage.MessageType.NOT_SET)));
        InAppMessage card = new InAppMessage(InAppMessage.MessageType.CARD);
        assertSame(card, ((MaybeValue) mc(5).transform(card)).value);
        byte[] json = (byte[]) mc(0).transform(new SessionEvent("start", "s1"));
        // Kind 0 turns the event into UTF-8 JSON bytes with eventType before sessionId.
        assertEquals("{\"eventType\":\"start\",\"sessionId\":\"s1\"}", new String(json, StandardCharsets.UTF_8));
    }

    /** create: kinds 1-3 hand out distinct shared executors, 8 the messaging component, 9 a publisher over one registry. */
    @Test
    public void createKinds() {
        ComponentContainer c = new ComponentContainer();
        Object background = mc(1).create(c);
        // Repeated kind-1 creates on one container return the same executor, so it is shared
        // rather than made per call.
        assertSame(background, mc(1).create(c));
        assertNotSame(background, mc(2).create(c));
        assertNotSame(mc(2).create(c), mc(3).create(c));
        assertEquals("messaging", ((ServiceComponent) mc(8).create(c)).service);
        Set<LibraryVersion> versions = Set.of(new LibraryVersion("lib", "1"));
        // The version set must be registered before kind 9 creates, because the publisher keeps
        // that exact set.
        c.registered.put(LibraryVersion.class, versions);
        UserAgentPublisher publisher = (UserAgentPublisher) mc(9).create(c);
        assertSame(versions, publisher.libraryVersions);
        // Two kind-9 publishers share one registry object.
        assertSame(publisher.registry, ((UserAgentPublisher) mc(9).create(c)).registry);
    }

    /** test negates or filters entries with key and value; accept always throws; getStatus is 403. */
    @Test
    public void predicatesAcceptAndStatus() {
        assertTrue(mc(7).test(false));
        assertFalse(mc(7).test(true));
        // Kind 10 passes an entry only when its key is non-empty and its value non-null.
        assertTrue(mc(10).test(new EntryRecord("k", "v")));
        assertFalse(mc(10).test(new EntryRecord("", "v")));
        assertFalse(mc(10).test(new EntryRecord("k", null)));
        assertThrows(NullPointerException.class, () -> mc(0).accept(() -> "x"));
        assertEquals(403, mc(0).getStatus(null));
    }
}
