package com.torteren.ringtone.hdwallpaperstore;

import androidx.activity.OnBackPressedCallback;

/**
 * MainActivity's back callback: back does what it does by default (it finishes the screen).
 */
public final class MainBackCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public MainBackCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // This callback is disabled first, so the dispatcher skips it and runs the default back
        // action. Otherwise it would call itself again. It stays disabled afterwards.
        setEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
