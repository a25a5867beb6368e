package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jb.c0_2;

/** Stands in for the rules language's array: indexed elements (holes read as undefined), also readable as properties. */
public final class d_2 implements n_2, j_2, Iterable<n_2> {
    private final ArrayList<n_2> a = new ArrayList<>();

    public d_2() {
    }

    public d_2(List<n_2> values) {
        for (int index = 0; index < values.size(); index++) {
            H(index, values.get(index));
        }
    }

    public int B() { return a.size(); }

    public n_2 C(int index) {
        n_2 value = index >= 0 && index < a.size() ? a.get(index) : null;
        return value == null ? n_2.h : value;
    }

    public void H(int index, n_2 value) {
        if (index < 0) {
            throw new IllegalArgumentException("Out of bounds index: " + index);
        }
        while (a.size() <= index) {
            a.add(null);
        }
        a.set(index, value);
    }

    public List<n_2> F() {
        List<n_2> values = new ArrayList<>();
        for (int index = 0; index < a.size(); index++) {
            values.add(C(index));
        }
        return values;
    }

    public Iterator<n_2> iterator() { return F().iterator(); }

    public n_2 S(String key) {
        q_2 index = new q_2(key);
        return "length".equals(key) ? new g_2((double) a.size()) : c0_2.x0(index) ? C(index.e().intValue()) : n_2.h;
    }

    public void T(String key, n_2 value) {
        q_2 index = new q_2(key);
        if (c0_2.x0(index)) {
            H(index.e().intValue(), value);
        }
    }

    public Double e() { return new q_2(g()).e(); }
    public Boolean f() { return true; }
    public Iterator<n_2> m() { return c0_2.indexKeys(a.size()); }

    /** The elements joined with commas, undefined and null as empty text. */
    public String g() {
        StringBuilder text = new StringBuilder();
        for (int index = 0; index < a.size(); index++) {
            n_2 value = C(index);
            text.append(index == 0 ? "" : ",").append(value instanceof r_2 || value instanceof p_2 ? "" : value.g());
        }
        return text.toString();
    }
}
