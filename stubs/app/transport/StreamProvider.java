package app.transport;

import java.io.InputStream;

/**
 * Stands in for gRPC's message producer: hands over the next message stream, null when none is
 * left.
 */
public interface StreamProvider {
    InputStream next();
}
