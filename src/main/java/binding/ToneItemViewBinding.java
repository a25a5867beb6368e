/*
 * Binds a ToneModel to a card row: the label goes into the title text, the name into the subtitle,
 * and the colour tints the badge image. The constructor reads nine bound views, five of them
 * listed in VIEW_IDS. It clears tags on the card, badge and texts, registers itself under
 * R.id.dataBinding and sets dirty flag 2 before calling O(). I() clears the pending flags and
 * writes all three values when a low bit was set.
 */
package binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

import adapters.BindingAdapters;

public final class ToneItemViewBinding extends ToneItemBaseBinding{

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    public ToneItemViewBinding(View view) {
        Object[] bindings = androidx.databinding.e_2.N(view, 9, VIEW_IDS);
        Guideline guideline = (Guideline) bindings[5];
        Guideline guideline2 = (Guideline) bindings[6];
        // Slot 7 (favorite) becomes iconView and slot 8 (next_screen) becomes imageView; slot 1 is
        // the badge, slot 3 the title and slot 2 the subtitle.
        super(view, (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        badgeView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        O();
    }

    @Override
    public final void I() {
        long dirtyFlag;
        String label;
        String name;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }

        ToneModel tone = model;

        dirtyFlag = dirtyFlag & 3;
        int color = 0;
        label = null;
        name = null;
        if (dirtyFlag != 0) {
            if (tone != null) {
                label = tone.label;
                // tone.color is used directly as a colour value, not as a resource id as in the
                // other bindings.
                color = tone.color;
                name = tone.name;
            }
        }
        if (dirtyFlag != 0) {
            if (androidx.databinding.e_2.A >= 21) {
                // With a null model the colour stays 0, so the tint list is built from 0.
                badgeView.setBackgroundTintList(ColorStateList.valueOf(color));
            }
            BindingAdapters.setText(titleView, label);
            BindingAdapters.setText(subtitleView, name);
        }
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    static {
        VIEW_IDS.put(R.id.card, 4);
        VIEW_IDS.put(R.id.guideline, 5);
        VIEW_IDS.put(R.id.guideline2, 6);
        VIEW_IDS.put(R.id.favorite, 7);
        VIEW_IDS.put(R.id.next_screen, 8);
    }

}
