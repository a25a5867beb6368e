package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.AdType;

/**
 * Stands in for the ads SDK's query-info generator. With no ad service here the generation fails,
 * and the callback hears it through its logQueryError(String).
 */
public final class zn {
    public zn(Context context, AdType adType, Object requestParcel, int unused) {
    }

    public void l(Object callback) {
        // The callback is app code, which stand-ins don't name, so it is reached by its method name.
        try {
            callback.getClass().getMethod("logQueryError", String.class).invoke(callback, "Ad service not available.");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
