/*
 * Starts banner-ad work when initialization finishes, for one of two activity types chosen by the
 * integer given at construction. Kind 0 treats the stored activity as MainActivity and launches
 * BannerAdLoader in that activity's lifecycle scope on the main dispatcher. Every other kind
 * treats it as DetailsActivity, starts a new SharedWorker kept on the activity, then loads a
 * banner into its binding's ad container.
 */
package app.startup;

import adsinit.InitCompleteListener;
import adsinit.InitStatus;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import viewbinding.DetailsBinding;
import com.torteren.ringtone.hdwallpaperstore.MainActivity;
import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity;

import helpers.SharedWorker;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import builders.CoroutineBuilders;

import ui.BindingAdapters;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher implements InitCompleteListener {
    /**
     * Picks the branch in dispatch and must match the runtime type of target, because each branch
     * casts target and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final AppCompatActivity target;

    public ActionDispatcher(AppCompatActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    public final void dispatch(InitStatus event) {
        switch (this.kind) {
            case 0:
                MainActivity this$0 = (MainActivity) this.target;
                int i = MainActivity.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this$0);
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                // The lifecycle scope cancels the loader if the activity is destroyed, and the
                // main dispatcher keeps the view work inside BannerAdLoader on the UI thread.
                CoroutineBuilders.launch(lifecycleScope,
                        Dispatchers.getMain(), new BannerAdLoader(this$0, null), 2);
                break;
            default:
                DetailsActivity detailsActivity = (DetailsActivity) this.target;
                SharedWorker worker = new SharedWorker(detailsActivity);
                detailsActivity.worker = worker;
                worker.start();

                DetailsBinding adBinding = ((DetailsActivity) this.target).binding;
                // If the binding has not been assigned yet, this throws
                // UninitializedPropertyAccessException after the worker has already been started.
                if (adBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout adViewContainer = adBinding.adViewContainer;
                Intrinsics.checkNotNullExpressionValue(adViewContainer, "binding.adViewContainer");
                BindingAdapters.loadBanner(detailsActivity, adViewContainer);
        }
    }
}
