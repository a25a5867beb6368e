package measurement;

import java.util.Map;

/**
 * Stands in for measurement's network-response receiver, which a ResponseHandler hands on to.
 */
public interface ResponseReceiver {
    void onResponse(String name, int code, Throwable error, byte[] data, Map headers);
}
