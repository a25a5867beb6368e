/*
 * Builds an adaptive banner ad sized to the screen width and adds it to MainActivity's ad
 * container, as the body of a coroutine. It reads the width in density-independent pixels and
 * picks a height from width bands, capped by a value derived from xr.d. It then configures a
 * BannerView with the banner unit id from resources, starts the load and attaches the view.
 */
package app.startup;

import ads.AdRequestSpec;
import ads.BannerSize;
import ads.BannerView;
import ads.BaseBannerView;

import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import views.ActivityMainPhoneBinding;

import com.google.android.gms.internal.ads.xr;
import com.torteren.ringtone.hdwallpaperstore.MainActivity;
import com.torteren.ringtone.hdwallpaperstore.R;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import versions.VersionRegistry;

public final class BannerAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public BannerAdLoader(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BannerAdLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((BannerAdLoader) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MainActivity activity = this.activity;
        ActivityMainPhoneBinding binding = activity.binding;
        // If the activity's binding is still unset, this throws before any ad view is created.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout = (FrameLayout) binding.adViewContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adViewContainer");
        Intrinsics.checkNotNullParameter(activity, "<this>");
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // Dividing pixels by density gives dp, so 1080 px at density 3.0 becomes 360.
        int width = (int) (displayMetrics.widthPixels / displayMetrics.density);

        BannerSize standardSize = BannerSize.STANDARD;
        int screenHeight = xr.d(activity, 0);
        BannerSize size;
        // A -1 result selects BannerSize.INVALID and skips the height calculation entirely.
        if (screenHeight == -1) {
            size = BannerSize.INVALID;
        } else {
            // The cap is 15% of that value, rounded, but never above 90.
            int min = Math.min(90, Math.round(screenHeight * 0.15f));
            int round;
            // The wider bands scale the height by the 728:90 or 468:60 ratios and two middle bands
            // use fixed heights of 81 and 68. The narrowest band scales by 320:50.
            if (width > 655) {
                round = Math.round(width / 728.0f * 90.0f);
            } else if (width > 632) {
                round = 81;
            } else if (width > 526) {
                round = Math.round(width / 468.0f * 60.0f);
            } else if (width > 432) {
                round = 68;
            } else {
                round = Math.round(width / 320.0f * 50.0f);
            }
            // The band height is limited by the cap and then raised to at least 50, so the floor
            // wins when the cap is lower. Example: width 360 gives round(56.25) = 56, and a value
            // of 640 gives a cap of min(90, 96) = 90, so the size is 360 by 56.
            int max = Math.max(Math.min(round, min), 50);
            size = new BannerSize(width, max);
        }
        size.adaptive = true;

        BaseBannerView adView = new BannerView(activity);

        adView.setAdUnitId(activity.getString(R.string.banner));
        adView.setAdSize(size);

        AdRequestSpec adRequest = new AdRequestSpec(new VersionRegistry(16));
        adView.loadAd(adRequest);
        frameLayout.addView(adView);

        return Unit.INSTANCE;
    }
}
