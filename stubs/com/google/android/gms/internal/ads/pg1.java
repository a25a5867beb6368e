package com.google.android.gms.internal.ads;

/** Stands in for a stored long preference of the measurement service (an upload time): b() sets it. */
public final class pg1 {
    public long a;

    public void b(long value) { a = value; }
}
