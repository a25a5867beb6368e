package com.google.android.gms.internal.measurement;

/** Stands in for the rules language's object-like value: named properties. */
public interface j_2 {
    n_2 S(String key);

    void T(String key, n_2 value);
}
