/*
 * Abstract holder for a loading layout's title text view and the LoadingModel it shows;
 * LoadingViewBinding passes the view in and fills it.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torteren.ringtone.hdwallpaperstore.model.LoadingModel;

public abstract class LoadingBaseBinding extends androidx.databinding.e_2 {

    public LoadingModel model;
    public static final int DEFAULT_FLAG = 0;
    public final AppCompatTextView titleView;

    public LoadingBaseBinding(View view, AppCompatTextView appCompatTextView) {
        super(view);
        titleView = appCompatTextView;
    }
}
