package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.torteren.ringtone.hdwallpaperstore.MainActivity;

/**
 * MainActivity's back callback: back does what it does by default (it finishes the screen).
 */
public final class e0_2 extends OnBackPressedCallback {
    public final MainActivity activity;

    public e0_2(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        setEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
