package com.google.android.gms.internal.ads;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * Stands in for the ads SDK's background executor.
 */
public final class vr {
    public static final Executor b = AsyncTask.THREAD_POOL_EXECUTOR;
}
