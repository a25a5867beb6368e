/*
 * Abstract holder for a ringtone option row: a floating action button, a name text and the
 * SetRingtoneOptionModel they show; the concrete binding passes the views in and fills them from
 * the model.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torteren.ringtone.hdwallpaperstore.model.SetRingtoneOptionModel;

public abstract class SetRingtoneOptionBaseBinding extends androidx.databinding.e_2 {

    public static final int DEFAULT_FLAG = 0;
    public SetRingtoneOptionModel model;
    public final FloatingActionButton fabView;
    public final AppCompatTextView nameView;

    public SetRingtoneOptionBaseBinding(View view, AppCompatTextView appCompatTextView, FloatingActionButton floatingActionButton) {
        super(view);
        nameView = appCompatTextView;
        fabView = floatingActionButton;
    }
}
