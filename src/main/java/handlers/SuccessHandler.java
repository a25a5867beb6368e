package handlers;

import com.torteren.ringtone.hdwallpaperstore.model.SuccessModel;

/** Handles the two buttons of the result dialog. */
public interface SuccessHandler {
    /** Rate us, or more apps when the model says so. */
    void onPrimaryClick(SuccessModel model);

    /** OK or CLOSE. */
    void onSecondaryClick();
}
