package payload;

/** Stands in for the data transport's Transformer: turns an event into the payload sent. */
public interface PayloadTransformer {
    Object transform(Object value);
}
