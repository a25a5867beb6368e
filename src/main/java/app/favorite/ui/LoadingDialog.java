/*
 * Wraps a data-bound loading layout in a dialog that cannot be dismissed by an outside touch or
 * the back key, and records in showing whether show or dismiss was called last.
 */
package app.favorite.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;

import binding.LoadingBaseBinding;
import binding.LoadingViewBinding;

import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.model.LoadingModel;

public final class LoadingDialog extends Dialog {
    /**
     * True after show and false after dismiss.
     */
    public boolean showing;

    public LoadingDialog(Context context, LoadingModel args) {
        super(context);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        int bindingId = LoadingBaseBinding.DEFAULT_FLAG;
        DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
        LoadingBaseBinding viewBinding = (LoadingBaseBinding) androidx.databinding.e_2.L(layoutInflater,
                R.layout.utils_loading_dialog_phone, null);
        setContentView(viewBinding.v);
        LoadingViewBinding loadingView = (LoadingViewBinding) viewBinding;
        // The model is stored and bit 1 of dirtyFlags is set while holding the binding's lock,
        // before the binding's own calls that follow.
        loadingView.model = args;
        synchronized (loadingView) {
            loadingView.dirtyFlags |= 1L;
        }
        loadingView.j();
        loadingView.O();
        viewBinding.J();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            // A colour of 0 is fully transparent, so only the inflated layout is drawn, not the
            // default dialog background.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        showing = false;
    }

    @Override
    public final void show() {
        super.show();
        showing = true;
    }
}
