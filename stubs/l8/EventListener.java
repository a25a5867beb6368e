package l8;

import jb.Call;
import jb.Message;

/**
 * Stands in for gRPC's call listener; as there, each event is ignored unless a subclass takes it.
 */
public abstract class EventListener {
    public void onHeaders(Call call, Message message) {
    }

    public void onRequest(Call call) {
    }

    public void onValue(Object value) {
    }

    public void onComplete() {
    }
}
