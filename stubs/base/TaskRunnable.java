package base;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

import tasks.TaskCompletionSource;

/**
 * Stands in for Firebase Messaging's token-fetch runnable (kind 13). With no messaging service to
 * ask, the fetch fails as the real client reports it.
 */
public final class TaskRunnable implements Runnable {
    public final FirebaseMessaging messaging;
    public final int kind;
    public final TaskCompletionSource source;

    public TaskRunnable(FirebaseMessaging messaging, int kind, TaskCompletionSource source) {
        this.messaging = messaging;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        source.setException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
