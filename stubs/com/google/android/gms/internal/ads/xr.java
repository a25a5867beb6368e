package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.DisplayMetrics;

/** Stands in for the ad SDK's display helper that the adaptive banner size reads. */
public final class xr {
    private xr() {
    }

    /** The screen height in dp for orientation 0 (the current one), or -1 when there are no display metrics. */
    public static int d(Context context, int orientation) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (metrics == null) {
            return -1;
        }
        return (int) (metrics.heightPixels / metrics.density);
    }
}
