package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Arrays;

/** Stands in for the rules language's call node: w is the command code as a decimal string (see w_2), x the argument nodes. */
public final class o_2 implements n_2 {
    public final String w;
    public final ArrayList<n_2> x;

    public o_2(String w, n_2... x) {
        this.w = w;
        this.x = new ArrayList<>(Arrays.asList(x));
    }

    // A call node is evaluated before its value is used; it has none of its own.
    public Double e() { throw new IllegalStateException("Unevaluated call " + w); }
    public Boolean f() { throw new IllegalStateException("Unevaluated call " + w); }
    public String g() { throw new IllegalStateException("Unevaluated call " + w); }
}
