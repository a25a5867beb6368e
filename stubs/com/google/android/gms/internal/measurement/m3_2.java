package com.google.android.gms.internal.measurement;

/** Stands in for the flag loader of the Gservices lookup: x is its Context. */
public final class m3_2 {
    public final Object x;

    public m3_2(Object x) {
        this.x = x;
    }
}
