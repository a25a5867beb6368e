/*
 * Coroutine body that reports the outcome of a ringtone download with a dialog on DetailsActivity.
 */
package app.detail.listeners;

import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity;
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class RingtoneDownloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailsActivity activity;
    public final boolean success;
    public final ToneModel tone;

    public RingtoneDownloadTask(boolean success, DetailsActivity detailsActivity, ToneModel toneModel, Continuation continuation) {
        super(2, continuation);
        this.success = success;
        this.activity = detailsActivity;
        this.tone = toneModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the three captured values into a fresh instance bound to the given
        // continuation; invoke builds such a copy and runs its body at once.
        return new RingtoneDownloadTask(this.success, this.activity, this.tone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RingtoneDownloadTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the value resumed with is a failure, before any dialog is
        // shown.
        ResultKt.throwOnFailure(obj);
        if (this.success) {
            DetailsActivity detailsActivity = this.activity;
            ToneModel tone = this.tone;
            // On success the tone's name leads the message; for example, a tone named Bell gives
            // "Bell Ringtone Download Success :)". The failure text names no tone.
            DetailsActivity.showSuccessDialog(detailsActivity, tone.name + " Ringtone Download Success :)");
        } else {
            DetailsActivity.showFailureDialog(this.activity, "Ringtone Download Failed :(");
        }
        return Unit.INSTANCE;
    }
}
