package events;

/** Stands in for the sessions SDK's session event: what happened, in which session. */
public final class SessionEvent {
    public final String eventType;
    public final String sessionId;

    public SessionEvent(String eventType, String sessionId) {
        this.eventType = eventType;
        this.sessionId = sessionId;
    }
}
