package com.google.android.gms.internal.measurement;

import java.math.BigDecimal;

/** Stands in for the rules language's number (a double, printed as JavaScript prints it). */
public final class g_2 implements n_2 {
    private final double a;

    public g_2(Double a) {
        this.a = a == null ? Double.NaN : a;
    }

    public Double e() { return a; }
    public Boolean f() { return !Double.isNaN(a) && a != 0; }

    public String g() {
        if (Double.isNaN(a) || Double.isInfinite(a)) {
            return Double.isNaN(a) ? "NaN" : a > 0 ? "Infinity" : "-Infinity";
        }
        if (a == Math.rint(a) && Math.abs(a) < 1e21) {
            return Long.toString((long) a);
        }
        return BigDecimal.valueOf(a).stripTrailingZeros().toPlainString();
    }

    // Strict equality: NaN equals nothing, 0 equals -0.
    public boolean equals(Object o) { return o instanceof g_2 && ((g_2) o).a == a; }
    public int hashCode() { return Double.hashCode(a == 0 ? 0 : a); }
}
