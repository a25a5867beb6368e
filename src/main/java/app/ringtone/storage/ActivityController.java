package app.ringtone.storage;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.f4_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import appcontext.AppContext;

import consent.ConsentHolder;
import consent.ConsentInformation;

import providers.ConsentInformationProvider;

import util.NullChecks;

/**
 * Holds an activity together with its consent information and a snackbar listener built from this
 * controller.
 */
public final class ActivityController {
    public final Activity activity;
    public final ConsentInformation client;
    public final CoordinatorLayout coordinatorLayout;
    public final AppUpdateSnackbarListener listener;

    public ActivityController(Activity activity, CoordinatorLayout coordinatorLayout) {
        NullChecks.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.coordinatorLayout = coordinatorLayout;
        f4_2 container;
        // the shared container is created once, from the application context when there is one
        synchronized (ConsentHolder.class) {
            if (ConsentHolder.container == null) {
                Context applicationContext = activity.getApplicationContext();
                // Falls back to the activity itself when it reports no application context.
                AppContext appContext = new AppContext(applicationContext != null ? applicationContext : activity);
                ConsentHolder.container = new f4_2(appContext);
            }
            container = ConsentHolder.container;
        }
        // The field is cast to a consent provider, so it must hold one.
        ConsentInformationProvider consentInformationProvider = (ConsentInformationProvider) container.C;
        ConsentInformation information = (ConsentInformation) consentInformationProvider.get();
        NullChecks.checkNotNullExpressionValue(information, "create(activity)");
        this.client = information;
        // Created last because the listener receives this controller, whose other fields are
        // already set.
        this.listener = new AppUpdateSnackbarListener(this);
    }
}
