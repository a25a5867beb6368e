package com.torteren.ringtone.hdwallpaperstore.model;

/** One row of the settings tab: icon and colour resources, title and description. */
public final class SettingsModel {
    /**
     * Both ints are resource ids, not colour values.
     */
    public final int iconRes;
    public final int colorRes;
    public final String title;
    public final String description;

    public SettingsModel(int iconRes, int colorRes, String title, String description) {
        this.iconRes = iconRes;
        this.colorRes = colorRes;
        this.title = title;
        this.description = description;
    }
}
