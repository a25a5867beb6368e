package com.google.android.gms.internal.measurement;

/** Stands in for the rules language's control value: x is "break", "continue" or "return", y the returned value. */
public final class f_2 implements n_2 {
    public final String x;
    public final n_2 y;

    public f_2(String x, n_2 y) {
        this.x = x;
        this.y = y;
    }

    public Double e() { return Double.NaN; }
    public Boolean f() { return false; }
    public String g() { return x; }
}
