package com.google.android.gms.internal.measurement;

/** Stands in for the rules language's undefined. */
public final class r_2 implements n_2 {
    public Double e() { return Double.NaN; }
    public Boolean f() { return false; }
    public String g() { return "undefined"; }
}
