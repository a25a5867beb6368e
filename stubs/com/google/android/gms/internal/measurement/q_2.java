package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jb.c0_2;

/** Stands in for the rules language's string: iterable over its characters. */
public final class q_2 implements n_2, Iterable<n_2> {
    private final String a;

    public q_2(String a) {
        if (a == null) {
            throw new IllegalArgumentException("StringValue cannot be null.");
        }
        this.a = a;
    }

    public Double e() {
        String text = a.trim();
        if (text.isEmpty()) {
            return 0d;
        }
        return text.matches("[-+]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?)") ? Double.valueOf(text) : Double.NaN;
    }

    public Boolean f() { return !a.isEmpty(); }
    public String g() { return a; }
    public Iterator<n_2> m() { return c0_2.indexKeys(a.length()); }

    public Iterator<n_2> iterator() {
        List<n_2> chars = new ArrayList<>();
        for (int index = 0; index < a.length(); index++) {
            chars.add(new q_2(String.valueOf(a.charAt(index))));
        }
        return chars.iterator();
    }

    public boolean equals(Object o) { return o instanceof q_2 && ((q_2) o).a.equals(a); }
    public int hashCode() { return a.hashCode(); }
}
