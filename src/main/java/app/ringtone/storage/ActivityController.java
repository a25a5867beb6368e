package app.ringtone.storage;

import android.app.Activity;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import appupdate.AppUpdateManager;
import appupdate.AppUpdateManagerFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds an activity together with its in-app update manager and a snackbar listener built from this
 * controller.
 */
public final class ActivityController {
    public final Activity activity;
    public final AppUpdateManager client;
    public final CoordinatorLayout coordinatorLayout;
    public final AppUpdateSnackbarListener listener;

    public ActivityController(Activity activity, CoordinatorLayout coordinatorLayout) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.coordinatorLayout = coordinatorLayout;
        // the shared manager is created once, from the application context when there is one
        AppUpdateManager information = AppUpdateManagerFactory.create(activity);
        Intrinsics.checkNotNullExpressionValue(information, "create(activity)");
        this.client = information;
        // Created last because the listener receives this controller, whose other fields are
        // already set.
        this.listener = new AppUpdateSnackbarListener(this);
    }

    /** Installs a downloaded update (the snackbar's RESTART). */
    public final void completeUpdate() {
        client.completeUpdate();
    }
}
