package components;

import java.util.function.Supplier;

/** Stands in for Firebase components' Lazy: a value its supplier makes on the first get. */
public final class LazyValue {
    private final Supplier<?> supplier;
    private Object value;

    public LazyValue(Supplier<?> supplier) {
        this.supplier = supplier;
    }

    public synchronized Object get() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
