package inapp;

/**
 * Stands in for in-app messaging's campaign message: its payload names the kind of message, in
 * the order of the proto's message-details cases (the last one: none set).
 */
public final class InAppMessage {
    public enum MessageType { BANNER, MODAL, IMAGE_ONLY, CARD, NOT_SET }

    private final Payload payload;

    public InAppMessage(MessageType messageType) {
        this.payload = new Payload(messageType);
    }

    public Payload getPayload() {
        return payload;
    }

    public static final class Payload {
        private final MessageType messageType;

        Payload(MessageType messageType) {
            this.messageType = messageType;
        }

        public MessageType getMessageType() {
            return messageType;
        }
    }
}
