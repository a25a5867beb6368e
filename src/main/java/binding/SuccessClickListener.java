package binding;

import android.view.View;

import binding.SuccessBaseBinding;

import callbacks.SuccessBindable;

import handlers.SuccessHandler;

/**
 * The success dialog's generated click listener: source 1 is the primary button, 2 the secondary;
 * each goes to the binding's handler, when one is set.
 */
public final class SuccessClickListener implements View.OnClickListener {
    public final SuccessBindable listener;
    public final int sourceId;

    public SuccessClickListener(SuccessBindable listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // listener must be a SuccessBaseBinding, or this cast throws.
        SuccessBaseBinding binding = (SuccessBaseBinding) listener;
        SuccessHandler handler = binding.handler;
        // With no handler set, a tap does nothing.
        if (handler == null) {
            return;
        }
        // Any sourceId other than 1 is treated as the secondary button.
        if (sourceId == 1) {
            handler.onPrimaryClick(binding.model);
        } else {
            handler.onSecondaryClick();
        }
    }
}
