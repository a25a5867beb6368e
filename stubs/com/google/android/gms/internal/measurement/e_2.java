package com.google.android.gms.internal.measurement;

/** Stands in for the rules language's boolean. */
public final class e_2 implements n_2 {
    private final boolean a;

    public e_2(Boolean a) {
        this.a = a;
    }

    public Double e() { return a ? 1d : 0d; }
    public Boolean f() { return a; }
    public String g() { return String.valueOf(a); }
    public boolean equals(Object o) { return o instanceof e_2 && ((e_2) o).a == a; }
    public int hashCode() { return Boolean.hashCode(a); }
}
