/*
 * Coroutine body that shares one bundled ringtone. It copies the named asset from the ringtones
 * folder into a fixed temporary file under an app-named Share folder, exposes that file through
 * FileProvider, and opens a chooser with a SEND intent that carries the audio stream and a
 * promotional text. The result is true unless an IOException occurs during the copy or sharing
 * steps. create and invoke copy the captured context and ringtone name into a fresh instance and
 * run it.
 */
package app.ringtone.storage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.torteren.ringtone.hdwallpaperstore.R;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class RingtoneShareAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final Context $context;
    public final String $ringtoneName;

    public RingtoneShareAction(Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$ringtoneName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new RingtoneShareAction(this.$context, this.$ringtoneName, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((RingtoneShareAction) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        File file;
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        // Example: an app_name of Tones gives Tones/Share under the base directory chosen below.
        String path = context.getString(R.string.app_name) + File.separator + "Share";
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(path, "relativePath");
        boolean z = true;
        // picks the base directory from the external storage state
        if (!Intrinsics.areEqual("mounted", Environment.getExternalStorageState())) {
            String externalStorageState = Environment.getExternalStorageState();
            // Any state other than mounted, read-only included, falls back to internal files
            // storage.
            if (Intrinsics.areEqual("mounted", externalStorageState) || Intrinsics.areEqual("mounted_ro", externalStorageState)) {
                file = context.getFilesDir();
            } else {
                file = context.getFilesDir();
            }
        } else {
            file = context.getExternalFilesDir(null);
        }
        File file2 = new File(file, path);
        // The mkdirs result is not checked. If the folder is missing, createNewFile below throws
        // IOException and the result is false.
        file2.mkdirs();
        File file3 = new File(file2, "tem_ringtone.mp3");
        // The same file name is reused, so each share replaces the previous copy.
        if (file3.exists()) {
            file3.delete();
        }
        try {
            file3.createNewFile();
            InputStream inputStreamOpen = this.$context.getAssets().open("ringtones/" + this.$ringtoneName);
            Intrinsics.checkNotNullExpressionValue(inputStreamOpen, "assets.open(\"$ASSET_FOLDER_NAME/$ringtoneName\")");
            FileOutputStream fileOutputStream = new FileOutputStream(file3);
            byte[] bArr = new byte[4096];
            while (true) {
                // Copies in 4096-byte chunks until read returns 0 or less. Example: a 10000-byte
                // asset is read as 4096, 4096 and 1808 bytes, then -1.
                int i = inputStreamOpen.read(bArr);
                if (i <= 0) {
                    break;
                }
                fileOutputStream.write(bArr, 0, i);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            inputStreamOpen.close();
            Context context2 = this.$context;
            // The file is resolved against the provider whose authority is the application package
            // name followed by .provider.
            Uri uriForFile = FileProvider.getUriForFile(context2, context2.getApplicationContext().getPackageName() + ".provider", file3);
            Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(this@share…e + \".provider\", newFile)");
            Intent intent = new Intent("android.intent.action.SEND");
            String str = "Hey friends, check out my awesome new " + this.$context.getString(R.string.app_name) + " app! It's perfect for Set awesome Ringtone on your phone.\nYou can download it on Google Play at https://play.google.com/store/apps/details?id=" + this.$context.getPackageName() + ". Let me know what you think!";
            intent.setFlags(268435459);
            intent.putExtra("android.intent.extra.TEXT", str);
            intent.putExtra("android.intent.extra.STREAM", uriForFile);
            intent.setType("audio/*");
            this.$context.startActivity(Intent.createChooser(intent, "Share Vai"));
        } catch (IOException unused) {
            // Only IOException becomes false; any other exception reaches the caller.
            z = false;
        }
        return z;
    }
}
