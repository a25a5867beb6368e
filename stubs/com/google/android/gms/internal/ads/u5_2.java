package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's load error: its message. */
public final class u5_2 {
    private final String a;

    public u5_2(String a) { this.a = a; }
    public String toString() { return a; }
}
