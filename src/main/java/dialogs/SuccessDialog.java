/*
 * Builds a dialog around the result layout, binding its model and button handler, and tracks
 * visibility in showing, set after each show and cleared after each dismiss.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import binding.SuccessViewBinding;

import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.model.SuccessModel;

import handlers.SuccessHandler;

/**
 * The result dialog of a set, download or contact job; showing mirrors whether it is visible.
 */
public final class SuccessDialog extends Dialog {
    public boolean showing;

    public SuccessDialog(Activity activity, SuccessModel model, SuccessHandler handler) {
        super(activity);
        View root = getLayoutInflater().inflate(R.layout.utils_success_dialog_phone, null, false);
        SuccessViewBinding binding = new SuccessViewBinding(root);
        setContentView(root);
        binding.model = model;
        synchronized (binding) {
            // The model is stored and bit 2 raised under the binding's lock before setHandler and
            // J, the same order the pager adapter follows with bit 1.
            binding.dirtyFlags |= 2L;
        }
        binding.setHandler(handler);
        binding.J();
        Window window = getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, so the window draws no background of its own behind
            // the inflated layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Cleared only after super's call returns; a cancel also goes through dismiss, so it
        // clears the flag too.
        showing = false;
    }

    @Override
    public final void show() {
        super.show();
        showing = true;
    }
}
