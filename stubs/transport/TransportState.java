package transport;

/** Stands in for the data transport's default send state. */
public enum TransportState {
    DEFAULT
}
