package ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stands in for the ad SDK's BaseAdView. No ad network answers here, so a load ends with no fill
 * (error 3) and the view stays empty.
 */
public abstract class BaseBannerView extends FrameLayout {
    private String adUnitId;
    private BannerSize adSize;

    protected BaseBannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public BannerSize getAdSize() {
        return adSize;
    }

    /**
     * The request is ignored and nothing is fetched; the only effect is the log line.
     */
    public void loadAd(AdRequestSpec request) {
        Log.i("Ads", "Ad failed to load : 3");
    }
}
