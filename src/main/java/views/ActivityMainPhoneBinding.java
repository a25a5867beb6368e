/*
 * Holds the main screen's views: the ConstraintLayout root, a FrameLayout named adViewContainer,
 * the BottomNavigationView, a CoordinatorLayout and a FrameLayout named navHostFragment.
 */
package views;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of the main screen's layout (activity_main_phone).
 */
public final class ActivityMainPhoneBinding {
    /**
     * All five fields are final and set only in the constructor, so a binding cannot be pointed at
     * other views after it is made.
     */
    public final ConstraintLayout root;
    public final FrameLayout adViewContainer;
    public final BottomNavigationView bottomNavigation;
    public final CoordinatorLayout coordinator;
    public final FrameLayout navHostFragment;

    /** kind (always 14) is left over from a merged binding and not used. */
    public ActivityMainPhoneBinding(ConstraintLayout root, FrameLayout adViewContainer, BottomNavigationView bottomNavigation,
            CoordinatorLayout coordinator, FrameLayout navHostFragment, int kind) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.bottomNavigation = bottomNavigation;
        this.coordinator = coordinator;
        this.navHostFragment = navHostFragment;
    }
}
