package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jb.c0_2;

/** Stands in for the rules language's plain object: properties in insertion order; a method call runs the function property of that name. */
public class k_2 implements n_2, j_2 {
    protected final Map<String, n_2> a = new LinkedHashMap<>();

    public n_2 S(String key) { return a.getOrDefault(key, n_2.h); }

    public void T(String key, n_2 value) {
        if (value == null) {
            a.remove(key);
        } else {
            a.put(key, value);
        }
    }

    public Double e() { return Double.NaN; }
    public Boolean f() { return true; }
    public String g() { return "[object Object]"; }

    public Iterator<n_2> m() {
        List<n_2> keys = new ArrayList<>();
        for (String key : a.keySet()) {
            keys.add(new q_2(key));
        }
        return keys.iterator();
    }

    public n_2 q(String name, ja.s scope, List<n_2> args) {
        if ("hasOwnProperty".equals(name)) {
            return new e_2(a.containsKey(c0_2.arg(args, 0).g()));
        }
        n_2 property = S(name);
        return property instanceof h_2 ? ((h_2) property).a(scope, args) : n_2.super.q(name, scope, args);
    }
}
