package r4;

import android.util.Log;

/** Stands in for the ads SDK's logger: both hand on to Log as errors. */
public final class e0_2 {
    private e0_2() {
    }

    public static void j(String message) {
        Log.e("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
