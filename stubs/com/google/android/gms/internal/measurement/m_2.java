package com.google.android.gms.internal.measurement;

/** Stands in for the rules language's function: a named callable that is also an object. */
public abstract class m_2 extends k_2 implements h_2 {
    public final String w;

    public m_2(String w) {
        this.w = w;
    }

    public String g() { return "function " + w + "() { [native code] }"; }
}
