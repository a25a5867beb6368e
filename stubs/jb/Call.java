package jb;

/** Stands in for the gRPC call a listener's events belong to. */
public class Call {
}
