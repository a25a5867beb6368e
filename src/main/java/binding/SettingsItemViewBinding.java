/*
 * Binds a SettingsModel to a card row that holds an icon, a title and a description. The
 * constructor reads five bound views, one of them the linear layout listed in VIEW_IDS. It clears
 * tags on the others, registers itself under R.id.dataBinding, sets the dirty flag to 2 and calls
 * O(). When either of the two low bits is pending, I() sets the icon, tints the icon's background
 * with the model's colour and writes both texts.
 */
package binding;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.model.SettingsModel;

import androidx.core.content.ContextCompat;

import adapters.BindingAdapters;

public final class SettingsItemViewBinding extends SettingsItemBinding {

    /**
     * Gives the linear layout's id slot 4 of the bindings array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final AppCompatTextView descriptionView;
    public long dirtyFlags = -1L;

    public SettingsItemViewBinding(View view) {
        Object[] bindings = androidx.databinding.e_2.N(view, 5, VIEW_IDS);
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        super(view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        imageView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        descriptionView = (AppCompatTextView) bindings[3];
        descriptionView.setTag(null);
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2;
        }

        O();
    }

    @Override
    public final void I() {
        long flags;
        String title;
        String description;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        SettingsModel model = settings;

        // The constructor's 2 masks to 2, so the first pass always writes; once a pass has cleared
        // the flags, a value of 0 skips every write.
        long dirtyFlag = flags & (0x00000003L);
        int iconRes = 0;
        int colorRes = 0;
        title = null;
        description = null;
        if (dirtyFlag != 0) {
            if (model != null) {
                iconRes = model.iconRes;
                title = model.title;
                colorRes = model.colorRes;
                description = model.description;
            }
        }
        if (dirtyFlag != 0) {
            imageView.setImageResource(iconRes);
            View iconHolder = imageView;
            Drawable background = iconHolder.getBackground();
            if (background != null) {
                // Tint the icon background with the item's colour resource
                if (Build.VERSION.SDK_INT >= 29) {
                    // mutate() gives this background its own drawable state, so the filter does
                    // not reach other views that share the same drawable.
                    Drawable drawable = background.mutate();
                    drawable.setColorFilter(new BlendModeColorFilter(
                            ContextCompat.getColor(iconHolder.getContext(), colorRes), BlendMode.SRC_ATOP));
                } else {
                    // Below API 29 the PorterDuff-mode overload is used, because
                    // BlendModeColorFilter exists only from API 29.
                    background.mutate().setColorFilter(ContextCompat.getColor(iconHolder.getContext(), colorRes),
                            PorterDuff.Mode.SRC_ATOP);
                }
                iconHolder.setBackground(background);
            }
            BindingAdapters.setText(descriptionView, description);
            BindingAdapters.setText(textView, title);
        }
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    static {
        VIEW_IDS.put(R.id.linearLayout, 4);
    }
}
