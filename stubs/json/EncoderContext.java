package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Stands in for firebase-encoders-json's JsonValueObjectEncoderContext, handing the encoding on to
 * gson: values are written by gson's reflection, not by registered encoders.
 */
public final class EncoderContext {
    public final JsonWriter jsonWriter;
    private final Gson gson;

    public EncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.gson = ignoreNullValues ? new Gson() : new GsonBuilder().serializeNulls().create();
    }

    public void encode(Object value) {
        gson.toJson(value, value == null ? Object.class : value.getClass(), jsonWriter);
    }

    public void close() throws IOException {
        jsonWriter.flush();
    }
}
