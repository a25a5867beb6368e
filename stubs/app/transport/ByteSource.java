package app.transport;

/** Stands in for gRPC's readable buffer, the source of a StreamSource of kind 1. */
public interface ByteSource {
}
