package actions;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The OK button of a permission dialog: runs the deferred request and closes the dialog. kind is
 * the merged listener's case; 1 is the only one used.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * onConfirm runs before dismiss, so if it throws, the dialog stays open.
     */
    public final Function0 onConfirm;
    public final Dialog dialog;

    /**
     * kind is not stored and has no effect here.
     */
    public ConfirmClickListener(Function0 onConfirm, int kind, Dialog dialog) {
        this.onConfirm = onConfirm;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        onConfirm.invoke();
        dialog.dismiss();
    }
}
