package jb;

/**
 * Stands in for gRPC's call options: whether the call waits for a ready transport (null: not set).
 */
public final class RequestOptions {
    public final Boolean enabled;

    public RequestOptions(Boolean enabled) {
        this.enabled = enabled;
    }
}
