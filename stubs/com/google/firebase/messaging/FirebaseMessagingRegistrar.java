package com.google.firebase.messaging;

import components.ServiceComponent;

/**
 * Stands in for the Firebase messaging registrar; its factory makes the component of a service that
 * is absent here.
 */
public final class FirebaseMessagingRegistrar {
    public static Object a(Object container) {
        return new ServiceComponent("messaging", container);
    }
}
