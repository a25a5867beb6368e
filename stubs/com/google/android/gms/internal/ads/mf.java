package com.google.android.gms.internal.ads;

/**
 * Stands in for the ads SDK's flag holder: with no ad service, the flag j reads false.
 */
public final class mf {
    public static final mf j = new mf();

    public Object m() {
        return Boolean.FALSE;
    }
}
