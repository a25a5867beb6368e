package app.transport;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.eventloop.EventLoopImpl;

/**
 * Stands in for gRPC's managed channel as its transport provider sees it: the current picker
 * (loop, null while idle), the shutdown flag, the executor of channel work, the delayed transport
 * handed out when nothing is picked, and whether the channel is still idle.
 */
public final class ClientState {
    public EventLoopImpl loop;
    public final AtomicBoolean closed = new AtomicBoolean();
    public final Executor executor;
    public final Reply fallback;
    public boolean idle = true;

    public ClientState(Executor executor, Reply fallback) {
        this.executor = executor;
        this.fallback = fallback;
    }
}
