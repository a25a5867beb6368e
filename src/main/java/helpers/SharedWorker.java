package helpers;

import android.app.Activity;

import app.ringtone.storage.InterstitialLoadCallback;
import app.ringtone.storage.InterstitialShowCallback;

import adrequest.AdRequest;

import builders.AdRequestBuilder;

import com.torteren.ringtone.hdwallpaperstore.R;

import interstitial.InterstitialAd;

import shared.InterstitialManager;

/**
 * The details screen's interstitial: loaded on start, shown after a result when one has loaded.
 */
public final class SharedWorker extends InterstitialManager {
    public SharedWorker(Activity activity) {
        super(activity, "interstitial");
    }

    public void start() {
        // The load callback stores the ad in interstitialAd. Until it does, show returns false.
        InterstitialAd.load(activity, activity.getString(R.string.interstitial), new AdRequest(new AdRequestBuilder(16)), new InterstitialLoadCallback(this));
    }

    /** Shows the loaded ad; false when none has loaded. */
    public boolean show() {
        // Needs a non-null activity. The instance in EventEncoders has none, so only encode is
        // usable there.
        if (interstitialAd == null) {
            return false;
        }
        // The callback is set before show, so it receives the ad's full-screen events from the
        // start.
        interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(this));
        interstitialAd.show(activity);
        return true;
    }

    /** As the sessions event encoder merged into this class: the event written as JSON. */
    public void encode(Object event, java.io.OutputStream out) throws java.io.IOException {
        // Gson serialises the event by reflection. The bytes are UTF-8, and out is left open.
        out.write(new com.google.gson.Gson().toJson(event).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
