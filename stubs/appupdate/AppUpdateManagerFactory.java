package appupdate;

import android.content.Context;

/** Stands in for Play's AppUpdateManagerFactory: one manager per process, built from the application context. */
public final class AppUpdateManagerFactory {
    private static AppUpdateManager manager;

    private AppUpdateManagerFactory() {
    }

    public static synchronized AppUpdateManager create(Context context) {
        if (manager == null) {
            Context applicationContext = context.getApplicationContext();
            manager = new AppUpdateManager(applicationContext != null ? applicationContext : context);
        }
        return manager;
    }
}
