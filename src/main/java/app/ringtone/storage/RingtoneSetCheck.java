/*
 * Coroutine body that reports whether a tone could be saved. It calls ShareUtils.saveTone with the
 * caller's folder name and type TYPE_RINGTONE, and a non-null URI means true. Nothing is applied
 * to system or contact settings here. create copies the context, tone and folder into a fresh
 * instance, and invoke runs that copy.
 */
package app.ringtone.storage;

import android.content.Context;

import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import utils.ShareUtils;

public final class RingtoneSetCheck extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final Context $context;
    public final String $folderName;
    public final ToneModel $tone;

    public RingtoneSetCheck(Context context, ToneModel toneModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$folderName = str;
        this.$tone = toneModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new RingtoneSetCheck(this.$context, this.$tone, this.$folderName, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((RingtoneSetCheck) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The saved URI itself is discarded; callers get only the Boolean.
        return ShareUtils.saveTone(this.$context, this.$folderName, "TYPE_RINGTONE", this.$tone) != null;
    }
}
