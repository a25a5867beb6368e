package actions;

import app.ringtone.storage.ActivityController;

import appupdate.AppUpdateInfo;

import handlers.ValueHandler;

/**
 * Receives the update info and starts the flexible in-app update when one is available.
 */
public final class ControllerAction implements ValueHandler {
    private static final int UPDATE_REQUEST_CODE = 100;
    public final int kind;
    public final ActivityController controller;

    public ControllerAction(int kind, ActivityController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void call(Object value) {
        // value must be an AppUpdateInfo, or this cast throws.
        AppUpdateInfo info = (AppUpdateInfo) value;
        // 2 is UPDATE_AVAILABLE and 0 the FLEXIBLE flow, whose download ends in the RESTART snackbar.
        if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(0)) {
            // The flow's result comes back to the activity's onActivityResult under request code
            // 100.
            controller.client.startUpdateFlowForResult(info, 0, controller.activity, UPDATE_REQUEST_CODE);
        }
    }
}
