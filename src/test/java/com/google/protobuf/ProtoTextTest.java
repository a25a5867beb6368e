package com.google.protobuf;

import static org.junit.Assert.*;

import org.junit.Test;

public class ProtoTextTest {
    /** Text dump: set fields at the indent, defaults left out, maps as key/value blocks, nested messages in braces. */
    @Test
    public void textDump() {
        StringBuilder sb = new StringBuilder();
        // Indent 2 puts two spaces after each newline. The default nanos of 0 is left out.
        z0_2.c(Duration.newBuilder().setSeconds(5).build(), sb, 2);
        assertEquals("\n  seconds: 5", sb.toString());
        sb = new StringBuilder();
        z0_2.c(Struct.newBuilder().putFields("a", Value.newBuilder().setStringValue("é\"").build()).build(), sb, 0);
        // é is written as its UTF-8 bytes in octal, \303\251, and the quote is escaped.
        assertEquals("\nfields {\n  key: \"a\"\n  value {\n    string_value: \"\\303\\251\\\"\"\n  }\n}", sb.toString());
    }

    /** Parser: a message's bytes parse back to an equal message, truncated bytes fail; surrogate error text. */
    @Test
    public void parserAndSurrogateError() throws Exception {
        Duration d = Duration.newBuilder().setSeconds(5).setNanos(7).build();
        z_2 parser = new z_2(Duration.getDefaultInstance());
        assertEquals(d, parser.parseFrom(d.toByteArray()));
        // The single byte 8 is the tag of field 1 as a varint with no value after it, so the input
        // is truncated.
        assertThrows(InvalidProtocolBufferException.class, () -> parser.parseFrom(new byte[] {8}));
        // The message gives the index first, then the length.
        assertEquals("Unpaired surrogate at index 3 of 5", new z1_2(3, 5).getMessage());
    }
}
