/*
 * Coroutine body that saves a tone under Ringtones and makes it the system default for the sound
 * kind named by the type string. It returns true once the tone is saved and the type switch has
 * run, and false when saving yields no URI. create and invoke copy the context, tone and type into
 * a fresh instance and run it.
 */
package app.ringtone.storage;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import utils.ShareUtils;

import java.io.IOException;

public final class SystemRingtoneSetter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final Context $context;
    public final ToneModel $tone;
    public final String $type;

    public SystemRingtoneSetter(Context context, ToneModel toneModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$type = str;
        this.$tone = toneModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SystemRingtoneSetter(this.$context, this.$tone, this.$type, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((SystemRingtoneSetter) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ToneModel toneModel = this.$tone;
        Context context = this.$context;
        String str = this.$type;
        // The type string is passed to saveTone as well, so the same string drives both the saved
        // location and the default that is changed.
        Uri uriSaveTone = ShareUtils.saveTone(context, "Ringtones", str, toneModel);
        int i = 0;
        if (uriSaveTone != null) {
            try {
                // lets the IOException handler below compile
                if (false) {
                    throw (IOException) null;
                }
                // Each known string maps to its numeric RingtoneManager type. An unrecognised
                // string matches no case, yet the result is still true because the tone was saved.
                switch (str) {
                    case "TYPE_RINGTONE":
                        RingtoneManager.setActualDefaultRingtoneUri(context, 1, uriSaveTone);
                        break;
                    case "TYPE_ALARM":
                        RingtoneManager.setActualDefaultRingtoneUri(context, 4, uriSaveTone);
                        break;
                    case "TYPE_NOTIFICATION":
                        RingtoneManager.setActualDefaultRingtoneUri(context, 2, uriSaveTone);
                        break;
                }
                // Reached only after a successful save, so true reflects the save and the switch
                // completing.
                i = 1;
            } catch (IOException e) {
                Log.i("e", String.valueOf(e.getMessage()));
                i = 0;
            }
        }
        return i != 0;
    }
}
