/*
 * Abstract holder for a single title text view and the ToneModel whose name it shows;
 * ToneTitleViewBinding passes the view in and fills it.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

public abstract class ToneTitleBaseBinding extends androidx.databinding.e_2 {

    public static final int DEFAULT_FLAG = 0;
    public final AppCompatTextView titleView;
    public ToneModel model;

    public ToneTitleBaseBinding(View view, AppCompatTextView appCompatTextView) {
        super(view);
        titleView = appCompatTextView;
    }
}
