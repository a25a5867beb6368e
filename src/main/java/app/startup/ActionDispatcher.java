package app.startup;

import adsinit.InitCompleteListener;
import adsinit.InitStatus;

import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import base.BaseActivity;

import com.google.android.gms.internal.ads.g40;
import com.torteren.ringtone.hdwallpaperstore.MainActivity;
import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity;

import core.KotlinUtils;

import helpers.SharedWorker;

import kotlinx.coroutines.internal.n_2;

import launcher.CoroutineLauncher;

import scope.DispatcherProvider;

import ui.BindingAdapters;

import util.NullChecks;

/**
 * Runs once ad initialisation completes; kind 0 expects a MainActivity target and any other kind a
 * DetailsActivity, otherwise the cast fails.
 */
public final class ActionDispatcher implements InitCompleteListener {
    public final int kind;
    public final BaseActivity target;

    public ActionDispatcher(BaseActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    public final void dispatch(InitStatus event) {
        switch (this.kind) {
            case 0:
                MainActivity this$0 = (MainActivity) this.target;
                int i = MainActivity.STATE;
                NullChecks.checkNotNullParameter(this$0, "this$0");

                LifecycleCoroutineScopeImpl lifecycleScope = KotlinUtils.lifecycleScope(this$0);
                kotlinx.coroutines.scheduling.d_2 defaultScheduler = DispatcherProvider.defaultScheduler;
                // The banner is loaded in the activity's lifecycle scope, so the work is cancelled
                // when the activity is destroyed.
                CoroutineLauncher.launch(lifecycleScope,
                        n_2.a, new BannerAdLoader(this$0, null), 2);
                break;
            default:
                DetailsActivity detailsActivity = (DetailsActivity) this.target;
                // The worker is stored on the activity before starting so the activity holds the
                // same instance that runs.
                SharedWorker worker = new SharedWorker(detailsActivity);
                detailsActivity.worker = worker;
                worker.start();

                g40 adBinding = ((DetailsActivity) this.target).binding;
                // Binding must be set before this runs; a null binding throws the
                // uninitialised-property error.
                if (adBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                FrameLayout adViewContainer = (FrameLayout) adBinding.b;
                NullChecks.checkNotNullExpressionValue(adViewContainer, "binding.adViewContainer");
                BindingAdapters.loadBanner(detailsActivity, adViewContainer);
        }
    }
}
