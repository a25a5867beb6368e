package com.google.firebase.messaging;

import java.util.Map;

/**
 * Stands in for Firebase's RemoteMessage: an optional notification payload and a data map.
 */
public final class RemoteMessage {
    private final Notification notification;
    private final Map<String, String> data;

    public RemoteMessage(Notification notification, Map<String, String> data) {
        this.notification = notification;
        this.data = data;
    }

    /** The notification payload, or null for a data-only message. */
    public Notification getNotification() {
        return notification;
    }

    /**
     * May be null here; Firebase's getData gives an empty map instead.
     */
    public Map<String, String> getData() {
        return data;
    }

    /** A notification payload's title and body. */
    public static final class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
