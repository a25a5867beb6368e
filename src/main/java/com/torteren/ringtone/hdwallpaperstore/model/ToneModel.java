package com.torteren.ringtone.hdwallpaperstore.model;

/**
 * One bundled ringtone: its list position as id, badge colour, display name, asset file name,
 * duration text and asset path. Saved and restored as JSON.
 */
public final class ToneModel {
    /**
     * id also forms the favourites key "ringtone_<id>_added". Renumbering the tones moves their
     * hearts to other tones.
     */
    public int id;
    public int color;
    /**
     * The fields are mutable and public so the JSON restore can fill them.
     */
    public String name;
    public String ringtoneName;
    public String label;
    public String filePath;

    public ToneModel(int id, int color, String name, String ringtoneName, String label, String filePath) {
        this.id = id;
        this.color = color;
        this.name = name;
        this.ringtoneName = ringtoneName;
        this.label = label;
        this.filePath = filePath;
    }
}
