package jb;

/** Stands in for gRPC's Metadata: the headers a call receives. */
public class Message {
}
