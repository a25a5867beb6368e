package com.google.android.gms.internal.measurement;

/** Stands in for a loop variable's binding: the scope, the name and the mode (0 const, 1 let, 2 var). */
public final class v_2 {
    public final ja.s a;
    public final String b;
    public final int c;

    public v_2(ja.s a, String b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Binds one item; const and let get a fresh child scope per item, which the loop body runs in. */
    public ja.s d(n_2 item) {
        if (c == 2) {
            a.t(b, item);
            return a;
        }
        ja.s child = a.o();
        child.s(b, item);
        if (c == 0) {
            child.z.put(b, true);
        }
        return child;
    }
}
