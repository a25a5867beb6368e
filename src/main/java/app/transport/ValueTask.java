package app.transport;

import jb.Call;

/**
 * A DeferredSink event kept for later (gRPC internals): kind 6 a request, kind 7 a value, for the
 * delegate.
 */
public final class ValueTask implements Runnable {
    public final DeferredSink sink;
    public final int kind;
    public final Object value;

    public ValueTask(DeferredSink sink, int kind, Object value) {
        this.sink = sink;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        // Any kind other than 6 is delivered as a value. Kind 6 needs a Call, or the cast throws.
        if (kind == 6) {
            sink.delegate.onRequest((Call) value);
        } else {
            sink.delegate.onValue(value);
        }
    }
}
