/*
 * Fills the result card from a SuccessModel. The success flag picks the animation file, the title
 * colour and the secondary button's text and tint, and the more-apps flag picks the primary button
 * and subtitle strings. The constructor reads nine bound views, two of them listed in VIEW_IDS,
 * clears tags, registers itself, builds one click listener per button and sets dirty flag 4 before
 * calling O(). I() applies the model when bit 2 or bit 4 is pending, and attaches the listeners
 * only for bit 4.
 */
package binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.model.SuccessModel;

import callbacks.SuccessBindable;

import handlers.SuccessHandler;

import adapters.BindingAdapters;

import androidx.core.content.ContextCompat;

public final class SuccessViewBinding extends SuccessBaseBinding implements SuccessBindable{

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    /**
     * Both listeners are built once in the constructor and carry this binding and an id: 1 for the
     * primary button and 2 for the secondary button.
     */
    public final SuccessClickListener primaryClickListener;
    public final SuccessClickListener secondaryClickListener;

    public SuccessViewBinding(View view) {
        Object[] bindings = androidx.databinding.e_2.N(view, 9, VIEW_IDS);
        Guideline guideline = (Guideline) bindings[8];
        RelativeLayout topBackground = (RelativeLayout) bindings[7];
        super(view, (MaterialButton) bindings[5], (CardView) bindings[0], (MaterialButton) bindings[6], (AppCompatTextView) bindings[2], (LottieAnimationView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        primaryButton.setTag(null);
        cardView.setTag(null);
        secondaryButton.setTag(null);
        titleView.setTag(null);
        animationView.setTag(null);
        messageView.setTag(null);
        subtitleView.setTag(null);
        view.setTag(R.id.dataBinding,this);
        primaryClickListener = new SuccessClickListener(this, 1);
        secondaryClickListener = new SuccessClickListener(this, 2);
        synchronized (this) {
            // 4 is the bit that both branches of I() test after masking: 4 & 6 = 4, so the first
            // pass fills the views and attaches the listeners.
            dirtyFlags = 4;
        }
        O();
    }

    @Override
    public final void I() {
        long dirtyFlag;
        String message;
        boolean isSuccess;
        boolean isMoreApps;
        String title;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }

        SuccessModel model = this.model;

        // Mask 6 keeps bits 2 and 4 and drops bit 1, the one setHandler sets, so a pending value
        // of 1 alone masks to 0 and writes nothing.
        dirtyFlag &= 6;
        isSuccess = false;
        isMoreApps = false;
        title = null;
        message = null;
        if (dirtyFlag != 0) {
            // A null model leaves both flags false and the texts null, so the card shows the
            // failed animation, the CLOSE button in the error colour and the rate-us strings.
            if (model != null) {
                message = model.message;
                isSuccess = model.success;
                isMoreApps = model.moreApps;
                title = model.title;
            }

            primaryButton.setText(primaryButton.getContext()
                    .getString(isMoreApps ? R.string.more_apps : R.string.rate_us));

            int errorColor = R.color.colorError;
            Context context;
            int colorRes;
            if (isSuccess) {
                secondaryButton.setText(secondaryButton.getContext().getString(R.string.ok));
                context = secondaryButton.getContext();
                colorRes = R.color.colorTwo;
            } else {
                secondaryButton.setText("CLOSE");
                context = secondaryButton.getContext();
                colorRes = R.color.colorError;
            }
            secondaryButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));

            BindingAdapters.setText(titleView, title);
            titleView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(titleView.getContext(),
                    isSuccess ? R.color.colorTwo : errorColor)));

            // The names are asset file names, which the animation view loads.
            animationView.setAnimation(isSuccess ? "success.json" : "failed.json");
            BindingAdapters.setText(messageView, message);
            subtitleView.setText(subtitleView.getContext()
                    .getString(isMoreApps ? R.string.more_app_msg : R.string.rate_msg));
        }
        // Click listeners are attached only on the initial bind
        if ((dirtyFlag & 4) != 0) {
            primaryButton.setOnClickListener(primaryClickListener);
            secondaryButton.setOnClickListener(secondaryClickListener);
        }
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setHandler(SuccessHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 1 is OR-ed into the pending flags under the same lock that I() and K() use.
            dirtyFlags |= 1L;
        }
        j();
        O();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.top_bg, 7);
        VIEW_IDS.put(R.id.guideline, 8);
    }
}
