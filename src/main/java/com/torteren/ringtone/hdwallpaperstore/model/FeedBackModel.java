package com.torteren.ringtone.hdwallpaperstore.model;

/** One feedback message as written to the database; the field names are its keys. */
public final class FeedBackModel {
    public final String name;
    public final String email;
    public final String feedback;
    /**
     * date is stored as the text it is given. No format is checked here.
     */
    public final String date;
    /**
     * Renaming any field here changes the key written to the database.
     */
    public final String packageName;

    public FeedBackModel(String name, String email, String feedback, String date, String packageName) {
        this.name = name;
        this.email = email;
        this.feedback = feedback;
        this.date = date;
        this.packageName = packageName;
    }
}
