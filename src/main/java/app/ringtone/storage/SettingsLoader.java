/*
 * Coroutine body that builds the fixed six-row list of settings entries, each with an icon,
 * colour, title and subtitle. The rows are storage path, share, rate, feedback, more apps and app
 * version, in that order, and only the last depends on the installed package. Any throwable,
 * including the checked one getPackageInfo may throw, is rethrown unchanged through sneakyThrow.
 * create and invoke copy the context into a fresh instance and run it.
 */
package app.ringtone.storage;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.model.SettingsModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SettingsLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends SettingsModel>>, Object> {
    public final Context $context;

    public SettingsLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SettingsLoader(this.$context, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends SettingsModel>> continuation) {
        return ((SettingsLoader) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            ArrayList arrayList = new ArrayList();
            Context context = this.$context;
            // The subtitle is a fixed path prefix followed by the app name. It is display text
            // only and is not checked against the real storage location.
            String savePath = "/storage/emulated/0/Ringtone/" + context.getString(R.string.app_name);
            arrayList.add(new SettingsModel(R.drawable.ic_storage, R.color.colorOne, "Ringtones Save To", savePath));
            arrayList.add(new SettingsModel(R.drawable.ic_share, R.color.colorTwo, "Recommend", "Share this app to your friends/family"));
            arrayList.add(new SettingsModel(R.drawable.ic_rate_review, R.color.colorThree, "Rate this app", "Rate us with 5 stars if you like this app"));
            arrayList.add(new SettingsModel(R.drawable.ic_feedback, R.color.colorSix, "Feedback", "Write mail to our support team"));
            arrayList.add(new SettingsModel(R.drawable.ic_apps, R.color.colorFour, "More Apps", "Try our More Application"));
            Intrinsics.checkNotNullParameter(context, "<this>");
            // Reads the installed package's own info. Example: a versionName of 1.2 gives the
            // subtitle Version : 1.2.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "packageManager.getPackageInfo(packageName, 0)");
            arrayList.add(new SettingsModel(R.drawable.ic_android, R.color.colorFive, "App Version", "Version : " + packageInfo.versionName));
            return arrayList;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions such as NameNotFoundException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at runtime, and the original throwable
        // leaves unchanged. The RuntimeException return type is never produced; it only lets
        // callers write throw so the compiler sees the path end.
        throw (T) thrown;
    }
}
