/*
 * Coroutine body that builds one ToneModel per file in the ringtones asset folder and returns them
 * in listing order. For each asset it opens a file descriptor, reads metadata key 9 through
 * MediaMetadataRetriever as a number for ShareUtils.formatDuration, derives a display name from
 * the file name, and takes a colour from R.array.color_array in rotation. create copies the
 * captured context into a fresh instance bound to the given continuation, and invoke runs that
 * copy's invokeSuspend.
 */
package app.ringtone.storage;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import utils.ShareUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AssetRingtoneLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends ToneModel>>, Object> {
    public final Context $context;

    public AssetRingtoneLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new AssetRingtoneLoader(this.$context, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends ToneModel>> continuation) {
        return ((AssetRingtoneLoader) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long lValueOf;
        // Rethrows if the resumed value is a failure. The body has no suspension points, so it
        // runs to completion in one call.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        Context context = this.$context;
        try {
            String[] list = context.getAssets().list("ringtones");
            // A null listing is treated as an empty folder and gives an empty result list.
            if (list == null) {
                list = new String[0];
            }
            int length = list.length;
            int i2 = 0;
            for (int i3 = 0; i3 < length; i3++) {
                String str = list[i3];
                Log.i("id", String.valueOf(i3));
                int nextColor = i2 + 1;
                String str2 = "ringtones/" + str;
                AssetFileDescriptor assetFileDescriptorOpenFd = context.getAssets().openFd(str2);
                Intrinsics.checkNotNullExpressionValue(assetFileDescriptorOpenFd, "assets.openFd(filePath)");
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(assetFileDescriptorOpenFd.getFileDescriptor(), assetFileDescriptorOpenFd.getStartOffset(), assetFileDescriptorOpenFd.getLength());
                String strExtractMetadata = mediaMetadataRetriever.extractMetadata(9);
                // A missing value leaves the duration null, which is formatted as 0 below.
                if (strExtractMetadata != null) {
                    lValueOf = Long.parseLong(strExtractMetadata);
                } else {
                    lValueOf = null;
                }
                // The retriever and descriptor are released before the next asset is opened.
                mediaMetadataRetriever.release();
                assetFileDescriptorOpenFd.close();
                String strFormatDuration = ShareUtils.formatDuration(lValueOf != null ? (int) lValueOf.longValue() : 0);
                Intrinsics.checkNotNullExpressionValue(str, "fileName");
                // the display name is the file name without its extension
                int dotIndex = str.lastIndexOf(".");
                String baseName;
                // Example: happy_birthday.mp3 gives happy_birthday, then happy birthday before
                // capitalizeWords. A name with no dot is kept whole.
                if (dotIndex == -1) {
                    baseName = str;
                } else {
                    baseName = str.substring(0, dotIndex);
                    Intrinsics.checkNotNullExpressionValue(baseName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                }
                String toneName = ShareUtils.capitalizeWords(baseName.replace("_", " "));
                // The id is the listing position, and the colour index is nextColor, one past the
                // counter. Example with array_size 3: counters 0, 1 and 2 give indices 1, 2 and 3;
                // then nextColor equals 3, so the counter resets to 0 and the indices repeat.
                arrayList.add(new ToneModel(i3, context.getResources().getIntArray(R.array.color_array)[nextColor], toneName, str, strFormatDuration, str2));
                // cycles through the colour palette
                i2 = nextColor == context.getResources().getInteger(R.integer.array_size) ? 0 : nextColor;
            }
        } catch (IOException e) {
            // Any IOException ends the whole loop, but the tones built before it are still
            // returned.
            Log.i("e", String.valueOf(e.getMessage()));
        }
        return arrayList;
    }
}
