package core;

import java.util.List;

/** Stands in for in-app messaging's fetch response: the messages the backend sent. */
public final class FetchResponse {
    private final List items;

    public FetchResponse(List items) {
        this.items = items;
    }

    public List getMessages() {
        return items;
    }
}
