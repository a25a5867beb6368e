/*
 * Dismisses the dialog it was built with when the attached view is clicked.
 */
package app.detail.listeners;

import android.app.Dialog;
import android.view.View;

import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity;

import app.favorite.ui.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                int typeIndex = DetailsActivity.defaultTypeIndex;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Both actions end in the same dismiss() call. They differ only in the parameter
                // name given to the null check, which throws if dialog is null.
                dialog.dismiss();
                return;
            default:
                int sendDefault = SettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$dialogSend");
                dialog.dismiss();
                return;
        }
    }
}
