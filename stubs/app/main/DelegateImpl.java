package app.main;

import android.graphics.Rect;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stands in for AppCompatDelegateImpl's status guard (package-private in appcompat). With no
 * action-mode bar showing, the guard leaves the top inset as it is.
 */
public class DelegateImpl {
    public int updateStatusGuard(WindowInsetsCompat insets, Rect rect) {
        return insets.getSystemWindowInsetTop();
    }
}
