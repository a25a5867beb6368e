package app.transport;

import jb.RequestOptions;

/** Stands in for gRPC's pick-subchannel arguments: the call options of the request to place. */
public final class Request {
    public final RequestOptions options;

    public Request(RequestOptions options) {
        this.options = options;
    }
}
