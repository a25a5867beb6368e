package pager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Stands in for ViewPager2's PageAwareAccessibilityProvider (private there): the pager it serves.
 */
public final class PageAccessibilityProvider {
    public final ViewPager2 viewPager;

    public PageAccessibilityProvider(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
