package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

/** Stands in for Gservices' content observer: any change marks the caches stale. */
public final class g3_2 extends ContentObserver {
    public g3_2(int kind) {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        h3_2.d.set(true);
    }
}
