package d5;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;

/** Stands in for GoogleApiAvailabilityLight's check: the installed Play services package (absent unless a test installs one) against the version asked for. */
public class f_2 {
    public int c(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            if (!info.applicationInfo.enabled) {
                return ConnectionResult.SERVICE_DISABLED;
            }
            return info.versionCode < minVersion ? ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED : ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }
}
