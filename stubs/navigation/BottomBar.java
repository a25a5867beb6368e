package navigation;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Stands in for material's NavigationBarView as its menu callback reads it: the item-selected
 * listener the bar holds (private there).
 */
public final class BottomBar {
    public NavigationBarView.OnItemSelectedListener itemSelectedListener;
}
