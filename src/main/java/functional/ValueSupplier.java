/*
 * Supplies one untyped Object value on each call to get().
 */
package functional;

public interface ValueSupplier {

    Object get();
}
