package com.google.firebase.abt.component;

import components.ServiceComponent;

/**
 * Stands in for the Firebase A/B testing registrar; its factory makes the component of a service
 * that is absent here.
 */
public final class AbtRegistrar {
    public static Object a(Object container) {
        return new ServiceComponent("abt", container);
    }
}
