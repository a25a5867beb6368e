package shared;

import android.app.Activity;

import interstitial.InterstitialAd;

/**
 * Owns an interstitial: the activity it shows on, its log tag and the loaded ad, which the load and
 * show callbacks set and clear.
 */
public class InterstitialManager {
    public final Activity activity;
    public final String logTag;
    /**
     * null means no ad is loaded. The load callback sets it and the show callback clears it.
     */
    public InterstitialAd interstitialAd;

    public InterstitialManager(Activity activity, String logTag) {
        this.activity = activity;
        this.logTag = logTag;
    }
}
