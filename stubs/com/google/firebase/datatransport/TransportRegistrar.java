package com.google.firebase.datatransport;

import components.ServiceComponent;

/**
 * Stands in for the Firebase data transport registrar; its factory makes the component of a service
 * that is absent here.
 */
public final class TransportRegistrar {
    public static Object a(Object container) {
        return new ServiceComponent("datatransport", container);
    }
}
