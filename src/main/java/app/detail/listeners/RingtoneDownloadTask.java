package app.detail.listeners;

import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity;
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

import continuations.Resumable;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;
import helpers.CommonHelpers;
import scopes.LaunchScope;
import unit.UnitValue;

/**
 * Coroutine body that reports a download result on the activity; the outcome is decided before the
 * task is created.
 */
public final class RingtoneDownloadTask extends SuspendBlock implements TwoArgFunction {
    public final DetailsActivity activity;
    public final boolean success;
    public final ToneModel tone;

    public RingtoneDownloadTask(boolean success, DetailsActivity detailsActivity, ToneModel toneModel, Resumable continuation) {
        super(2, continuation);
        this.success = success;
        this.activity = detailsActivity;
        this.tone = toneModel;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        // Each launch gets a fresh copy bound to its own continuation, carrying the same result
        // and tone.
        return new RingtoneDownloadTask(this.success, this.activity, this.tone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RingtoneDownloadTask) create((LaunchScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so no dialog is shown then.
        CommonHelpers.throwOnFailure(obj);
        if (this.success) {
            DetailsActivity detailsActivity = this.activity;
            ToneModel tone = this.tone;
            DetailsActivity.showSuccessDialog(detailsActivity, tone.name + " Ringtone Download Success :)");
        } else {
            DetailsActivity.showFailureDialog(this.activity, "Ringtone Download Failed :(");
        }
        return UnitValue.INSTANCE;
    }
}
