package com.google.firebase.messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import store.TokenListener;
import util.FirebaseApp;

/**
 * Stands in for Firebase Cloud Messaging's entry point, with the members MainActivity's inlined
 * token fetch reads. There is no messaging service here, so the fetch run on {@link #f} fails.
 */
public final class FirebaseMessaging {
    /** The shared token store; nothing sets it here. */
    public static TokenListener k;
    private static FirebaseMessaging instance;

    /** The init executor: one background thread, as the real client uses. */
    public final Executor f = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Firebase-Messaging-Init");
        thread.setDaemon(true);
        return thread;
    });

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
