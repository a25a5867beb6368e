package install;

import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * Counts whole days since the install time that MainActivity stores on first launch.
 */
public final class InstallTracker {
    private InstallTracker() {
    }

    public static long getDaysSinceInstall(Context context) {
        long now = System.currentTimeMillis();
        // With no stored time, now is used, so the result is 0 days.
        long installed = context.getSharedPreferences("install_date", Context.MODE_PRIVATE).getLong("install_date_key", now);
        // toDays truncates: 47 hours is 1 day. A clock set back before the install gives a
        // negative count, e.g. -36 hours is -1.
        return TimeUnit.MILLISECONDS.toDays(now - installed);
    }
}
