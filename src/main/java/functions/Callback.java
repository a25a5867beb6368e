package functions;

/** A callback that receives one value. */
public interface Callback {
    /**
     * value may be of any type. Each implementation casts it to what it expects.
     */
    void call(Object value);
}
