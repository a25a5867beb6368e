/*
 * Static helpers behind a private constructor: one builds a standard-size banner, starts its ad
 * request and places it in the given container; the others log at debug, info and error level
 * under one shared tag.
 */
package ui;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import ads.AdRequestSpec;
import ads.BannerSize;
import ads.BannerView;

import com.torteren.ringtone.hdwallpaperstore.R;

import versions.VersionRegistry;

/**
 * The details screen's banner loader, and the in-app messaging log helpers that were merged into
 * the same class.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void loadBanner(Activity activity, FrameLayout container) {
        BannerView adView = new BannerView(activity);
        adView.setAdUnitId(activity.getString(R.string.banner));
        adView.setAdSize(BannerSize.STANDARD);
        adView.loadAd(new AdRequestSpec(new VersionRegistry(16)));
        // The view is added right after loadAd starts, so it sits in the layout while the request
        // is still pending.
        container.addView(adView);
    }

    public static void logDebug(String message) {
        Log.d("FIAM.Headless", message);
    }

    public static void logInfo(String message) {
        Log.i("FIAM.Headless", message);
    }

    public static void logError(String message) {
        Log.e("FIAM.Headless", message);
    }
}
