/*
 * Accepts a breadcrumb handler but never stores it; it only writes a log line when isLoggable
 * allows that tag.
 */
package app.crashlytics;

import android.util.Log;

import shared.BreadcrumbHandler;

public final class CrashlyticsBreadcrumbRegistrar implements BreadcrumbRegistrar {
    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
