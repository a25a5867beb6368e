package adload;

import adrequest.LoadAdError;

/** Stands in for the ad SDK's AdLoadCallback. */
public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
