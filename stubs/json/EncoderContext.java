package json;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Stands in for firebase-encoders-json's JsonValueObjectEncoderContext, whose constructor is not
 * public: the settings are registered on the served JsonDataEncoderBuilder, which does the encoding.
 */
public final class EncoderContext {
    public final Writer jsonWriter;
    private final JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();

    public EncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = writer;
        for (Object entry : objectEncoders.entrySet()) {
            builder.registerEncoder((Class) ((Map.Entry) entry).getKey(), (ObjectEncoder) ((Map.Entry) entry).getValue());
        }
        for (Object entry : valueEncoders.entrySet()) {
            builder.registerEncoder((Class) ((Map.Entry) entry).getKey(), (ValueEncoder) ((Map.Entry) entry).getValue());
        }
        if (fallbackEncoder != null) {
            builder.registerFallbackEncoder((ObjectEncoder<Object>) fallbackEncoder);
        }
        builder.ignoreNullValues(ignoreNullValues);
    }

    /**
     * Unlike the library's context, which is written field by field through its add methods, this
     * stub encodes the whole value through an encoder newly built on each call.
     */
    public void encode(Object value) throws IOException {
        builder.build().encode(value, jsonWriter);
    }

    public void close() throws IOException {
        jsonWriter.flush();
    }
}
