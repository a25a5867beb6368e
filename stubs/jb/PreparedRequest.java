package jb;

import app.transport.Reply;

/** Stands in for gRPC's pick result: the transport picked (null: none yet), or an error. */
public final class PreparedRequest {
    public final Reply reply;
    public final boolean error;

    public PreparedRequest(Reply reply, boolean error) {
        this.reply = reply;
        this.error = error;
    }
}
