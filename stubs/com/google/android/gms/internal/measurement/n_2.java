package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Stands in for a rules-language value: shared constants and the conversions the interpreter calls (e ToNumber, f ToBoolean, g ToString, m for-in keys, q method call). */
public interface n_2 {
    n_2 h = new r_2();
    n_2 i = new p_2();
    n_2 j = new f_2("continue", h);
    n_2 k = new f_2("break", h);
    n_2 l = new f_2("return", h);
    n_2 m = new e_2(true);
    n_2 n = new e_2(false);

    Double e();

    Boolean f();

    String g();

    default Iterator<n_2> m() {
        return Collections.emptyIterator();
    }

    default n_2 q(String name, ja.s scope, List<n_2> args) {
        if ("toString".equals(name)) {
            return new q_2(g());
        }
        throw new IllegalArgumentException(String.format("%s is not a function", name));
    }
}
