package com.google.android.gms.internal.measurement;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stands in for Gservices' shared state: content URI a, changed flag d, caches e..i, cache version j, prefixes k; a() caches a lookup made under version j. */
public final class h3_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean d = new AtomicBoolean();
    public static HashMap e;
    public static final HashMap f = new HashMap();
    public static final HashMap g = new HashMap();
    public static final HashMap h = new HashMap();
    public static final HashMap i = new HashMap();
    public static Object j;
    public static final String[] k = new String[0];

    private h3_2() {
    }

    public static void a(Object version, String key, String value) {
        synchronized (h3_2.class) {
            if (version == j) {
                e.put(key, value);
            }
        }
    }
}
