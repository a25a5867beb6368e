package com.torteren.ringtone.hdwallpaperstore.model;

/**
 * What the result dialog shows: success or failure, whether its first button offers more apps
 * (the user has rated already) instead of rating, and its title and message.
 */
public final class SuccessModel {
    public final boolean success;
    /**
     * Read by onPrimaryClick, which receives this model from the dialog's binding.
     */
    public final boolean moreApps;
    public final String title;
    public final String message;

    public SuccessModel(boolean success, boolean moreApps, String title, String message) {
        this.success = success;
        this.moreApps = moreApps;
        this.title = title;
        this.message = message;
    }
}
