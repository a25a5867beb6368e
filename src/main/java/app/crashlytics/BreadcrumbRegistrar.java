/*
 * Single-method contract through which a breadcrumb handler is handed to a registrar.
 */
package app.crashlytics;

import shared.BreadcrumbHandler;

public interface BreadcrumbRegistrar {
    void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler);
}
