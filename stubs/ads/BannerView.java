package ads;

import android.content.Context;

/** Stands in for the ad SDK's AdView (a banner). */
public final class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }
}
