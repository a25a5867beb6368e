package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's URL-load failure callback. */
public interface s5_2 {
    void g(u5_2 error);
}
