package accessibility;

import android.view.View;

/**
 * Stands in for AccessibilityViewCommand as ViewPager2 uses it: the "scroll forward" action.
 */
public interface FragmentProvider {
    boolean advancePager(View view);
}
