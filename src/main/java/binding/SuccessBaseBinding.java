/*
 * Abstract holder for a result card: an animation view, title, message and subtitle texts, and a
 * primary and a secondary button. It also holds the SuccessModel that is shown and the
 * SuccessHandler set through setHandler. SuccessViewBinding passes the views in from its bindings
 * array and decides what they show.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.torteren.ringtone.hdwallpaperstore.model.SuccessModel;

import handlers.SuccessHandler;

public abstract class SuccessBaseBinding extends androidx.databinding.e_2 {

    public final LottieAnimationView animationView;
    public final MaterialButton primaryButton;
    public final CardView cardView;
    public final MaterialButton secondaryButton;
    public final AppCompatTextView titleView;
    public static final int DEFAULT_FLAG = 0;
    public final AppCompatTextView messageView;
    public final AppCompatTextView subtitleView;
    public SuccessHandler handler;
    public SuccessModel model;

    public SuccessBaseBinding(View view, MaterialButton materialButton, CardView cardView, MaterialButton materialButton2, AppCompatTextView appCompatTextView, LottieAnimationView lottieAnimationView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(view);
        primaryButton = materialButton;
        this.cardView = cardView;
        secondaryButton = materialButton2;
        titleView = appCompatTextView;
        animationView = lottieAnimationView;
        messageView = appCompatTextView2;
        subtitleView = appCompatTextView3;
    }

    /**
     * Implementations store the handler and mark the binding dirty; SuccessViewBinding does this
     * and then calls j() and O().
     */
    public abstract void setHandler(SuccessHandler successHandler);
}
