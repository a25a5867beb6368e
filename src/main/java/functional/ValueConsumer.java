/*
 * Callback that receives a ValueSupplier rather than a plain value.
 */
package functional;

public interface ValueConsumer {

    void accept(ValueSupplier object);
}
