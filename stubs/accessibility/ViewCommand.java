package accessibility;

import android.view.View;

/**
 * Stands in for AccessibilityViewCommand as ViewPager2 uses it: the "scroll forward" action.
 */
public interface ViewCommand {
    boolean advancePager(View view);
}
