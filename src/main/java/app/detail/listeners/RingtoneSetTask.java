/*
 * Coroutine body that reports whether a tone was set for a given type, showing DetailsActivity's
 * success or failure dialog.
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
import utils.ShareUtils;

public final class RingtoneSetTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailsActivity activity;
    public final boolean success;
    public final ToneModel tone;
    public final String type;

    public RingtoneSetTask(boolean success, DetailsActivity detailsActivity, ToneModel toneModel, String str, Continuation continuation) {
        super(2, continuation);
        this.success = success;
        this.activity = detailsActivity;
        this.tone = toneModel;
        this.type = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the four captured values into a new instance for the given continuation;
        // invoke creates that copy and runs its body directly.
        return new RingtoneSetTask(this.success, this.activity, this.tone, this.type, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RingtoneSetTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here before any dialog appears.
        ResultKt.throwOnFailure(obj);
        if (this.success) {
            DetailsActivity detailsActivity = this.activity;
            ToneModel tone = this.tone;
            // ShareUtils.typeLabel supplies the type's text for the message. Success reads the
            // tone's name, a space, the label, then " Set Success :)". Failure starts with the
            // label and appends " Set Failed :(".
            DetailsActivity.showSuccessDialog(detailsActivity, tone.name + " " + ShareUtils.typeLabel(this.type) + " Set Success :)");
        } else {
            DetailsActivity.showFailureDialog(this.activity, ShareUtils.typeLabel(this.type).concat(" Set Failed :("));
        }
        return Unit.INSTANCE;
    }
}
