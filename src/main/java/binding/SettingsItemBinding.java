/*
 * Abstract holder for a settings row: an icon image, a title text and the SettingsModel they show;
 * SettingsItemViewBinding passes these views in and adds a description view.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.torteren.ringtone.hdwallpaperstore.model.SettingsModel;

public abstract class SettingsItemBinding extends androidx.databinding.e_2 {

    public static final int DEFAULT_FLAG = 0;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;
    public SettingsModel settings;

    public SettingsItemBinding(View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(view);
        imageView = appCompatImageView;
        textView = appCompatTextView;
    }
}
