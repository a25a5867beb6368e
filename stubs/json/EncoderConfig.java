package json;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for firebase-encoders-json's JsonDataEncoderBuilder settings (not served).
 */
public final class EncoderConfig {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
