package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stands in for the Facebook ad network's MediaView (the network can't be had here): a plain view.
 */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
