package com.google.firebase.database;

import components.ServiceComponent;

/**
 * Stands in for the Firebase realtime database registrar; its factory makes the component of a
 * service that is absent here.
 */
public final class DatabaseRegistrar {
    public static Object a(Object container) {
        return new ServiceComponent("database", container);
    }
}
