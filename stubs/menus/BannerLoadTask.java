package menus;

import android.content.Context;

import ads.AdRequestData;
import ads.AdType;

import com.google.android.gms.internal.ads.zn;

/**
 * Stands in for the ads SDK's task that generates banner query info on its background executor.
 */
public final class BannerLoadTask implements Runnable {
    private final Context context;
    private final AdType adType;
    private final AdRequestData adRequest;
    private final Object callback;

    public BannerLoadTask(Context context, AdType adType, AdRequestData adRequest, Object callback, int kind, int unused) {
        this.context = context;
        this.adType = adType;
        this.adRequest = adRequest;
        this.callback = callback;
    }

    @Override
    public void run() {
        new zn(context, adType, adRequest.requestParcel, 0).l(callback);
    }
}
