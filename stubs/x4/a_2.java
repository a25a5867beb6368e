package x4;

import android.webkit.WebView;

/** Stands in for the ads SDK's tagging-library JavaScript bridge: the WebView it posts to. */
public final class a_2 {
    public final WebView b;

    public a_2(WebView b) {
        this.b = b;
    }
}
