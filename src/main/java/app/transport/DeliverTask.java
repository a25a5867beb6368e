package app.transport;

import jb.Call;
import jb.Message;

/**
 * A DeferredSink headers event kept for later (gRPC internals), handed to the delegate when run.
 */
public final class DeliverTask implements Runnable {
    public final DeferredSink sink;
    public final Message message;
    public final Call call;
    public final int kind;

    public DeliverTask(DeferredSink sink, Message message, Call call, int kind) {
        this.sink = sink;
        this.message = message;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only onHeaders is called, whatever kind holds. call and message go to the delegate as
        // they were stored.
        sink.delegate.onHeaders(call, message);
    }
}
