/*
 * Records the installed app's version code and seeds a saved ringtone list, as the body of a
 * coroutine. It compares the package manager's version code with the one kept under
 * app_version_key. It stores the newer value and calls UpgradeHandler.onNewVersion only when the
 * installed code is higher. It then writes the ringtone list through ShareUtils unless the
 * save_ringtone_list preferences already hold the list key.
 */
package app.startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.torteren.ringtone.hdwallpaperstore.MainActivity;

import androidx.core.content.pm.PackageInfoCompat;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import upgrade.UpgradeHandler;

import kotlin.jvm.internal.Intrinsics;
import utils.ShareUtils;

import kotlin.Unit;

public final class AppVersionChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public AppVersionChecker(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    /**
     * The coroutine machinery calls create for each start, so every run gets a fresh instance
     * bound to the same activity.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppVersionChecker(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((AppVersionChecker) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result, so the body runs only on
        // success.
        ResultKt.throwOnFailure(result);
        UpgradeHandler upgradeHandler = new UpgradeHandler(3, this.activity);
        Intrinsics.checkNotNullParameter(this.activity, "<this>");
        SharedPreferences sharedPreferences = this.activity
                .getSharedPreferences("app_version_key", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(APP\u2026ON, Context.MODE_PRIVATE)");
        // Stays -1 if the package lookup throws. Since -1 never exceeds the default saved value of
        // -1, a failed lookup leaves the preferences untouched and skips onNewVersion.
        long currentVersion = -1L;
        long savedVersion = sharedPreferences.getLong("app_version_key", -1L);
        try {
            PackageInfo packageInfo = this.activity.getPackageManager()
                    .getPackageInfo(this.activity.getPackageName(), 0);
            // From API 28 the long version code is read through PackageInfoCompat, while older
            // releases only offer the int versionCode field.
            if (Build.VERSION.SDK_INT >= 28) {
                currentVersion = PackageInfoCompat.getLongVersionCode(packageInfo);
            } else {
                currentVersion = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e2) {
        }

        StringBuilder sb;
        // Example: a first launch reads the default -1 and an installed code of 12, so 12 is
        // stored, onNewVersion runs and the log reads store new version 12. A later launch still
        // on 12 logs old version 12 instead.
        if (currentVersion > savedVersion) {
            sharedPreferences.edit().putLong("app_version_key", currentVersion).apply();
            upgradeHandler.onNewVersion();
            sb = new StringBuilder("store new version ");

            sb.append(currentVersion);
        } else {
            sb = new StringBuilder("old version ");

            sb.append(savedVersion);
        }
        Log.i("dateSaved", sb.toString());

        SharedPreferences sharedPreferences2 = this.activity
                .getSharedPreferences("save_ringtone_list", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(SAV\u2026ST, Context.MODE_PRIVATE)");
        if (sharedPreferences2.contains("save_ringtone_list_key")) {
            Log.i("dateSaved", "array list : already saved");
        } else {
            ShareUtils.saveRingtoneList(this.activity);
        }

        return Unit.INSTANCE;
    }
}
