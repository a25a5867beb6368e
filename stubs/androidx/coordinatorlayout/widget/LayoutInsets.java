package androidx.coordinatorlayout.widget;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stands in for CoordinatorLayout's private insets fields (last insets, status-bar-background flag):
 * writes them through the layout's package-private setWindowInsets.
 */
public final class LayoutInsets {
    private LayoutInsets() {
    }

    public static void store(CoordinatorLayout layout, WindowInsetsCompat insets) {
        layout.setWindowInsets(insets);
    }
}
