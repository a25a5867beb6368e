package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.AdType;

import app.backend.util.DataHolder;

/**
 * Stands in for the ads SDK's query-info generator. With no ad service here the generation fails,
 * and the callback hears it through its logQueryError(String).
 */
public final class zn {
    public zn(Context context, AdType adType, Object requestParcel, int unused) {
    }

    public void l(DataHolder callback) {
        callback.logQueryError("Ad service not available.");
    }
}
