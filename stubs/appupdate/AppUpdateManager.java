package appupdate;

import android.app.Activity;
import android.content.Context;

import tasks.Task;

/**
 * Stands in for Play's in-app update manager, with the members the code reads. There is no Play
 * Store service here, so its impl has no task manager and every request fails as "API not
 * available".
 */
public final class AppUpdateManager {
    public final Context context;
    public final AppUpdateManagerImpl impl = new AppUpdateManagerImpl();
    public final ListenerRegistry listeners = new ListenerRegistry();

    AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task completeUpdate() {
        return AppUpdateManagerImpl.unavailableTask();
    }

    /** Nothing to start without the store: returns false, as the real call does when no flow can be launched. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        return false;
    }
}
