package measurement;

import java.util.Map;

/**
 * Stands in for measurement's network-response callback (measurement is not served).
 */
public interface ResponseHandler {
    void deliverResponse(String name, int code, Throwable error, byte[] data, Map headers);
}
