/*
 * Binds a LoadingModel's message into the title text of a card layout that also holds a progress
 * bar. The constructor reads three bound views, clears tags on the card and title, registers
 * itself under R.id.dataBinding, sets the dirty flag to 2 and calls O(). I() then clears the
 * pending flags and pushes the message text.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.model.LoadingModel;

import adapters.BindingAdapters;

public final class LoadingViewBinding extends LoadingBaseBinding {

    /**
     * Gives the progress bar's id slot 2 of the bindings array; the static block fills it.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    public LoadingViewBinding(View view) {
        Object[] bindings = androidx.databinding.e_2.N(view, 3, VIEW_IDS);
        ProgressBar progressBar = (ProgressBar) bindings[2];
        super(view, (AppCompatTextView) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
        titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2L;
        }

        O();
    }

    @Override
    public final void I() {
        long dirtyFlag;
        String message;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            // Flags are read and cleared under the lock, so a flag set after this point stays
            // pending for the next pass.
            dirtyFlags = DEFAULT_FLAG;
        }

        LoadingModel model = this.model;

        // Mask 3 keeps the two low bits: the constructor's 2 gives 2 & 3 = 2, so the first pass
        // writes the text, and a null model writes null.
        dirtyFlag = dirtyFlag & 3;
        message = null;
        if (dirtyFlag != 0) {
            if (model != null) {
                message = model.message;
            }
        }
        if (dirtyFlag != 0) {
            BindingAdapters.setText(titleView, message);
        }
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    static {
        VIEW_IDS.put(R.id.progressBar, 2);
    }

}
