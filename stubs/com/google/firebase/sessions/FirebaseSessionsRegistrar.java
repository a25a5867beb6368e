package com.google.firebase.sessions;

import components.ServiceComponent;

/**
 * Stands in for the Firebase sessions registrar; its factory makes the component of a service that
 * is absent here.
 */
public final class FirebaseSessionsRegistrar {
    public static Object a(Object container) {
        return new ServiceComponent("sessions", container);
    }
}
