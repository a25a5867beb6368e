package com.google.firebase.installations;

import components.ServiceComponent;

/**
 * Stands in for the Firebase installations registrar; its factory makes the component of a service
 * that is absent here.
 */
public final class FirebaseInstallationsRegistrar {
    public static Object a(Object container) {
        return new ServiceComponent("installations", container);
    }
}
