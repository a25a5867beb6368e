package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stands in for the ads SDK's flag registry: loading the flags finds none, O8 names the
 * query-info-on-background flag.
 */
public final class ne {
    public static final Object O8 = "gads:query_info_bg";

    public static void a(Context context) {
    }
}
