package app.transport;

/**
 * Deferred work of the transport (gRPC internals): kind 1 hands a sink's completion to its
 * delegate; kind 4 takes a StreamSource's channel out of idle mode.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Every kind other than 1 is run as the StreamSource case. target must match its kind, or
        // the cast throws.
        if (kind == 1) {
            ((DeferredSink) target).delegate.onComplete();
        } else {
            ((ClientState) ((StreamSource) target).source).idle = false;
        }
    }
}
