/*
 * Binds a SetRingtoneOptionModel to a row made of a name text and a floating action button. The
 * constructor reads three bound views with no id map, clears their tags, registers itself under
 * R.id.dataBinding, sets the dirty flag to 2 and calls O(). I() then takes the pending flags and
 * copies the title, icon and colour from the model onto the views.
 */
package binding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.model.SetRingtoneOptionModel;

import adapters.BindingAdapters;

import androidx.core.content.ContextCompat;

public final class SetRingtoneOptionViewBinding extends SetRingtoneOptionBaseBinding {

    public long dirtyFlags = -1L;

    public SetRingtoneOptionViewBinding(View view) {
        Object[] bindings = androidx.databinding.e_2.N(view, 3, null);
        super(view, (AppCompatTextView) bindings[2], (FloatingActionButton) bindings[1]);

        nameView.setTag(null);
        fabView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2;
        }

        O();
    }

    @Override
    public final void I() {
        long dirtyFlag;
        int iconRes;
        String title;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = DEFAULT_FLAG;
        }

        SetRingtoneOptionModel model = this.model;

        dirtyFlag = dirtyFlag & 3;
        title = null;
        // With a null model, colorRes and iconRes stay 0 and are still passed to setImageResource
        // and getColor.
        int colorRes = 0;
        iconRes = 0;
        if (dirtyFlag != 0) {
            if (model != null) {
                title = model.title;
                colorRes = model.colorRes;
                iconRes = model.iconRes;
            }
        }
        if (dirtyFlag != 0) {
            BindingAdapters.setText(nameView, title);
            fabView.setImageResource(iconRes);
            // The colour resource is resolved against the button's own context and wrapped as a
            // single-colour tint list.
            fabView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(fabView.getContext(), colorRes)));
        }
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
