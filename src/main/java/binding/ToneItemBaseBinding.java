/*
 * Abstract holder for a tone list row's views: a root constraint layout, three image views, and
 * title and subtitle texts, plus the ToneModel they show. The constructor only stores them.
 * ToneItemViewBinding picks each view out of its bindings array and decides which of them get
 * model data.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

public abstract class ToneItemBaseBinding extends androidx.databinding.e_2 {

    public final AppCompatTextView subtitleView;
    public final AppCompatImageView badgeView;
    public final ConstraintLayout layoutRoot;
    public final AppCompatImageView iconView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public static final int DEFAULT_FLAG = 0;
    public ToneModel model;

    /**
     * Argument order matters: the layout comes first, then the icon, image and badge views, then
     * the title and subtitle.
     */
    public ToneItemBaseBinding(View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(view);
        layoutRoot = constraintLayout;
        iconView = appCompatImageView;
        imageView = appCompatImageView2;
        badgeView = appCompatImageView3;
        titleView = appCompatTextView;
        subtitleView = appCompatTextView2;
    }
}
