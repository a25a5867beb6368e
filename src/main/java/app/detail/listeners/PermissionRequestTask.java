/*
 * Wraps one permission request from DetailsActivity as a no-argument Kotlin function, so the
 * request can be passed around and run later. invoke() calls perform() and returns Unit for every
 * action value. perform() maps the action to one request: 0 and 9 launch the two contacts
 * permissions, and 1, 4, 6 and 8 open the write-settings request through requestWriteSettings.
 * Values 2, 3, 5, 7 and 10 launch the two storage permissions, and any other value asks for all
 * four at once.
 */
package app.detail.listeners;

import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * super(0) records an arity of zero, matching Function0.
 */
public final class PermissionRequestTask extends Lambda implements Function0 {
    public final int action;
    public final DetailsActivity activity;

    public PermissionRequestTask(DetailsActivity detailsActivity, int i) {
        super(0);
        this.action = i;
        this.activity = detailsActivity;
    }

    // action selects which permission request or settings screen is opened
    public final void perform() {
        // Only the request is started here. Its outcome is delivered to whatever callback the
        // activity registered for that launcher.
        int action = this.action;
        DetailsActivity detailsActivity = this.activity;
        switch (action) {
            case 0:
                detailsActivity.contactsPermissionLauncher.launch(new String[]{"android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS"});
                return;
            case 1:
                DetailsActivity.requestWriteSettings(detailsActivity);
                return;
            case 2:
                detailsActivity.storagePermissionLauncher.launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
                return;
            case 3:
                detailsActivity.storagePermissionLauncher.launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
                return;
            case 4:
                DetailsActivity.requestWriteSettings(detailsActivity);
                return;
            case 5:
                detailsActivity.storagePermissionLauncher.launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
                return;
            case 6:
                DetailsActivity.requestWriteSettings(detailsActivity);
                return;
            case 7:
                detailsActivity.storagePermissionLauncher.launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
                return;
            case 8:
                DetailsActivity.requestWriteSettings(detailsActivity);
                return;
            case 9:
                detailsActivity.contactsPermissionLauncher.launch(new String[]{"android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS"});
                return;
            case 10:
                detailsActivity.storagePermissionLauncher.launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
                return;
            default:
                // The default covers every value outside 0 to 10. It requests storage and contacts
                // together, the same set ActivityResultHandler's case 3 checks.
                detailsActivity.allPermissionsLauncher.launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS"});
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch makes the same call, so the effect is always perform() followed by
        // Unit.INSTANCE.
        Unit unitValue = Unit.INSTANCE;
        switch (action) {
            case 0:
                perform();
                return unitValue;
            case 1:
                perform();
                return unitValue;
            case 2:
                perform();
                return unitValue;
            case 3:
                perform();
                return unitValue;
            case 4:
                perform();
                return unitValue;
            case 5:
                perform();
                return unitValue;
            case 6:
                perform();
                return unitValue;
            case 7:
                perform();
                return unitValue;
            case 8:
                perform();
                return unitValue;
            case 9:
                perform();
                return unitValue;
            case 10:
                perform();
                return unitValue;
            default:
                perform();
                return unitValue;
        }
    }
}
