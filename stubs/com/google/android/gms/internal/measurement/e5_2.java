package com.google.android.gms.internal.measurement;

import java.util.List;

import jb.c0_2;

/** Stands in for the event object a rule receives: its methods read and change the holder's current event. */
public final class e5_2 extends k_2 {
    private final f.d_2 b;

    public e5_2(f.d_2 b) {
        this.b = b;
    }

    public n_2 q(String name, ja.s scope, List<n_2> args) {
        b_2 event = b.y;
        String key = c0_2.arg(args, 0).g();
        switch (name) {
            case "getEventName":
                return new q_2(event.a);
            case "setEventName":
                event.a = key;
                return n_2.h;
            case "getTimestamp":
                return new g_2((double) event.b);
            case "getParamValue": {
                Object value = event.c.get(key);
                return value instanceof String ? new q_2((String) value) : value instanceof Number ? new g_2(((Number) value).doubleValue())
                        : value instanceof Boolean ? new e_2((Boolean) value) : n_2.h;
            }
            case "setParamValue": {
                n_2 value = c0_2.arg(args, 1);
                if (value instanceof q_2 || value instanceof g_2 || value instanceof e_2) {
                    event.c.put(key, value instanceof q_2 ? value.g() : value instanceof g_2 ? (Object) value.e() : value.f());
                } else {
                    event.c.remove(key);
                }
                return n_2.h;
            }
            default:
                return super.q(name, scope, args);
        }
    }
}
