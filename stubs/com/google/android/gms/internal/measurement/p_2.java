package com.google.android.gms.internal.measurement;

/** Stands in for the rules language's null (typeof gives "object", so it is not undefined). */
public final class p_2 implements n_2 {
    public Double e() { return 0d; }
    public Boolean f() { return false; }
    public String g() { return "null"; }
}
