package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adload.AdLoadCallback;
import adrequest.AdRequest;
import adrequest.LoadAdError;
import shared.FullScreenContentCallback;

/**
 * Stands in for the ad SDK's InterstitialAd. No ad network answers here, so every load reports no
 * fill (error 3) on the main looper and no ad is ever handed out.
 */
public abstract class InterstitialAd {
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }
}
