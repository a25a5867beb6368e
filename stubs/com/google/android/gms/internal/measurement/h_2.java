package com.google.android.gms.internal.measurement;

import java.util.List;

/** Stands in for the rules language's callable: runs with the caller's scope and argument nodes. */
public interface h_2 {
    n_2 a(ja.s scope, List<n_2> args);
}
