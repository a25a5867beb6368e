/*
 * Writes a ToneModel's name into the single title text of a constraint layout. The constructor
 * reads two bound views with no id map, clears their tags, registers itself under
 * R.id.dataBinding, sets dirty flag 2 and calls O(). When either low bit is pending, I() clears
 * the flags and writes the name, or null when no model is set; the initial 2 & 3 = 2 makes the
 * first pass write.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

import adapters.BindingAdapters;

public final class ToneTitleViewBinding extends ToneTitleBaseBinding {

    public long dirtyFlags = -1L;

    public ToneTitleViewBinding(View view) {
        Object[] bindings = androidx.databinding.e_2.N(view, 2, null);
        super(view, (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2;
        }

        O();
    }

    @Override
    public final void I() {
        long dirtyFlag;
        String name;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }

        ToneModel model = this.model;

        dirtyFlag = dirtyFlag & 3;
        name = null;
        if (dirtyFlag != 0) {
            if (model != null) {
                name = model.name;
            }
        }
        if (dirtyFlag != 0) {
            BindingAdapters.setText(titleView, name);
        }
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
