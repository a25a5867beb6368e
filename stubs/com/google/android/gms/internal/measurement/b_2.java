package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the measurement event the rules see: name a, timestamp b, parameters c; clone() is a snapshot. */
public final class b_2 {
    public String a;
    public long b;
    public final Map<String, Object> c;

    public b_2(String a, long b, Map<String, Object> c) {
        this.a = a;
        this.b = b;
        this.c = new HashMap<>(c);
    }

    @Override
    public b_2 clone() {
        return new b_2(a, b, c);
    }
}
