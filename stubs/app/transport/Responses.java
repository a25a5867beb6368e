package app.transport;

import jb.PreparedRequest;

/** Stands in for gRPC's transport-from-pick-result helper. */
public final class Responses {
    /**
     * The picked transport. An error pick gives its failing transport at once, unless the call
     * waits for ready: then null, and the call keeps waiting.
     */
    public static Reply pick(PreparedRequest prepared, boolean waitForReady) {
        if (prepared.error && waitForReady) {
            return null;
        }
        return prepared.reply;
    }
}
