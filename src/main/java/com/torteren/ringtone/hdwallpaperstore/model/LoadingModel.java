package com.torteren.ringtone.hdwallpaperstore.model;

/** What the loading dialog shows: its message. */
public final class LoadingModel {
    /**
     * Fixed at construction. Showing another message needs a new model.
     */
    public final String message;

    public LoadingModel(String message) {
        this.message = message;
    }
}
