/*
 * Reacts to the full-screen lifecycle of the owner's interstitial ad. Dismissal and failure to
 * show both clear the owner's ad field. Only dismissal starts loading a replacement, whose result
 * reaches the same manager through a new InterstitialLoadCallback. The owner's activity field must
 * be an Activity, because it is cast to one for string lookups and loading.
 */
package app.ringtone.storage;

import android.app.Activity;
import android.util.Log;

import com.torteren.ringtone.hdwallpaperstore.R;

import adrequest.AdError;
import adrequest.AdRequest;

import builders.AdRequestBuilder;

import interstitial.InterstitialAd;

import kotlin.collections.CollectionsKt;

import kotlin.random.Random;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import shared.FullScreenContentCallback;
import shared.InterstitialManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final InterstitialManager owner;

    public InterstitialShowCallback(InterstitialManager interstitialManager) {
        this.owner = interstitialManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialManager interstitialManager = this.owner;
        Log.d((String) interstitialManager.logTag, "onAdDismissedFullScreenContent");
        interstitialManager.interstitialAd = null;
        // loads the next ad from one of the two ad units, picked at random
        List adUnits = CollectionsKt.listOf(new String[]{((Activity) interstitialManager.activity).getString(R.string.interstitial),
                ((Activity) interstitialManager.activity).getString(R.string.interstitial_seconds)});
        // IntRange(0, 1) is inclusive, so the random index is 0 or 1. Each dismissal therefore
        // loads one of the two unit ids from the string resources.
        IntRange range = new IntRange(0, 1);
        Object adUnit = adUnits.get(RangesKt.random(range, Random.Default));
        Intrinsics.checkNotNullExpressionValue(adUnit, "adUnit[(0..1).random()]");
        String adUnitId = (String) adUnit;
        AdRequestBuilder builder = new AdRequestBuilder(16);
        AdRequest adRequest = new AdRequest(builder);
        InterstitialAd.load((Activity) interstitialManager.activity, adUnitId, adRequest, new InterstitialLoadCallback(interstitialManager));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        InterstitialManager interstitialManager = this.owner;
        Log.d((String) interstitialManager.logTag, "onAdFailedToShowFullScreenContent");
        // A failed show only clears the ad; unlike dismissal, no new load is started.
        interstitialManager.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d((String) this.owner.logTag, "onAdShowedFullScreenContent");
    }
}
