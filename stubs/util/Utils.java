package util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for view binding's ViewBindings (not served), under the names the code uses.
 */
public final class Utils {
    /** Lower-case hex digits, as Glide's Util keeps them. */
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private Utils() {
    }

    /** The first view with this id among the root's children, or null. */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
