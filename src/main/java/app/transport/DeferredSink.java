/*
 * Buffers listener callbacks as Runnable tasks in a pending list while forwarding is false, and
 * hands them straight to the delegate listener once it is true.
 */
package app.transport;

import java.util.ArrayList;
import java.util.List;
import jb.Call;
import jb.Message;
import l8.EventListener;

public final class DeferredSink extends EventListener {
    public final EventListener delegate;
    /**
     * Volatile so callback threads can read the flag without taking the lock; enqueue checks it
     * again under the lock before deciding.
     */
    public volatile boolean forwarding;
    public List pending = new ArrayList();

    public DeferredSink(EventListener eventListener) {
        this.delegate = eventListener;
    }

    @Override
    public final void onHeaders(Call call, Message message) {
        // Always goes through enqueue, which makes the forwarding check itself.
        enqueue(new DeliverTask(this, message, call, 1));
    }

    @Override
    public final void onRequest(Call call) {
        if (this.forwarding) {
            this.delegate.onRequest(call);
        } else {
            enqueue(new ValueTask(this, 6, call));
        }
    }

    @Override
    public final void onValue(Object value) {
        if (this.forwarding) {
            this.delegate.onValue(value);
        } else {
            enqueue(new ValueTask(this, 7, value));
        }
    }

    @Override
    public final void onComplete() {
        if (this.forwarding) {
            this.delegate.onComplete();
        } else {
            enqueue(new DelayedTask(1, this));
        }
    }

    public final void enqueue(Runnable runnable) {
        synchronized (this) {
            // Re-read under the lock, so a task that passed an earlier unlocked check is either
            // queued or run here, never both.
            if (!this.forwarding) {
                this.pending.add(runnable);
                return;
            }
        }
        // Runs outside the lock once forwarding has started.
        runnable.run();
    }
}
