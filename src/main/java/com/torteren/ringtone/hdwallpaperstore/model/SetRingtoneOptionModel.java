package com.torteren.ringtone.hdwallpaperstore.model;

/** One option of the details screen's grid: its name, icon and tint colour resources. */
public final class SetRingtoneOptionModel {
    public final String title;
    /**
     * iconRes and colorRes are resource ids, not colour values. Resolve them against a context
     * before use.
     */
    public final int iconRes;
    public final int colorRes;

    public SetRingtoneOptionModel(String title, int iconRes, int colorRes) {
        this.title = title;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }
}
