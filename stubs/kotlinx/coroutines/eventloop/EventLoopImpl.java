package kotlinx.coroutines.eventloop;

import app.transport.Request;

import jb.PreparedRequest;

/** Stands in for gRPC's subchannel picker: picks where a request goes. */
public abstract class EventLoopImpl {
    public abstract PreparedRequest prepare(Request request);
}
