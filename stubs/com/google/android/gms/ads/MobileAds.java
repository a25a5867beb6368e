package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsinit.InitCompleteListener;
import adsinit.InitStatus;

/** Stands in for the ad SDK's MobileAds: initialisation completes on the main looper, with no ad network behind it. */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, InitCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.dispatch(new InitStatus()));
    }
}
