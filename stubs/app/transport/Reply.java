package app.transport;

/** Stands in for a gRPC client transport: what a request is sent on. */
public class Reply {
}
