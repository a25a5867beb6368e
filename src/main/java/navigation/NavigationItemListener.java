package navigation;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.torteren.ringtone.hdwallpaperstore.MainActivity;

import app.main.DispatchAdapter;

/**
 * The main screen's bottom-navigation listener: hands the selected item to the tab switch in
 * DispatchAdapter.
 */
public final class NavigationItemListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity owner;
    private final DispatchAdapter tabSwitch;

    /**
     * kind is passed on to the tab switch as it is.
     */
    public NavigationItemListener(int kind, MainActivity owner) {
        this.owner = owner;
        BottomBar bar = new BottomBar();
        // The bar reports selections back to this listener, so the switch and this listener share
        // one path.
        bar.itemSelectedListener = this;
        this.tabSwitch = new DispatchAdapter(kind, bar);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The tab switch is material's menu callback, which answers "unhandled".
        return !tabSwitch.onMenuItemSelected(null, item);
    }
}
