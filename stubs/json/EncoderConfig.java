package json;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the settings that firebase-encoders-json's JsonDataEncoderBuilder keeps in private
 * fields; EncoderContext registers them on the served builder.
 */
public final class EncoderConfig {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
