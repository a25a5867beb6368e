/*
 * Receives the outcome of an interstitial load and writes it into the owning manager's
 * interstitialAd field, logging each event under the owner's logTag. A failure clears the field,
 * so it holds null unless a loaded ad is ready.
 */
package app.ringtone.storage;

import android.util.Log;

import adload.AdLoadCallback;

import adrequest.LoadAdError;

import interstitial.InterstitialAd;

import shared.InterstitialManager;

public final class InterstitialLoadCallback extends AdLoadCallback {
    public final InterstitialManager owner;

    public InterstitialLoadCallback(InterstitialManager interstitialManager) {
        this.owner = interstitialManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialManager interstitialManager = this.owner;
        Log.d((String) interstitialManager.logTag, "onAdFailedToLoad");
        interstitialManager.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The loaded object is cast to InterstitialAd, so any other type throws
        // ClassCastException.
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        InterstitialManager interstitialManager = this.owner;
        Log.d((String) interstitialManager.logTag, "onAdLoaded");
        interstitialManager.interstitialAd = interstitialAd;
    }
}
