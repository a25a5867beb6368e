/*
 * Robolectric tests for ToolbarActionMode against an ActionBarImpl wired up by hand. setUp gives
 * the bar a themed context, a context view and an overlay layout, then builds a mode whose
 * callback logs prepare, click and destroy into heard, and makes that mode the bar's current one.
 * The tests check what the log holds and where the title, subtitle and custom view end up.
 */
package app.main;

import static org.junit.Assert.*;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.torteren.ringtone.hdwallpaperstore.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToolbarActionModeTest {
    private final List<String> heard = new ArrayList<>();
    private ActionBarImpl bar;
    private ToolbarActionMode mode;

    @Before
    public void setUp() {
        bar = new ActionBarImpl();
        // Both widgets below are built with this themed context, so they get AppTheme's
        // attributes.
        bar.context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        bar.contextView = new ActionBarContextView(bar.context);
        bar.overlayLayout = new ActionBarOverlayLayout(bar.context);
        mode = new ToolbarActionMode(bar, bar.context, new ActionModeCallbackWrapper() {
            public boolean onCreateActionMode(ActionMode m, Menu menu) {
                return true;
            }

            public boolean onPrepareActionMode(ActionMode m, Menu menu) {
                // Logs whether the menu passed in is the mode's own menu; ArrayList.add returns
                // true, so these callbacks report success.
                return heard.add("prepare " + (menu == mode.getMenu()));
            }

            public boolean onActionItemClicked(ActionMode m, MenuItem item) {
                return heard.add("click " + item.getItemId());
            }

            public void onDestroyActionMode(ActionMode m) {
                heard.add("destroy");
            }
        });
        // The mode counts as current only while bar.actionMode refers to it; tests clear or
        // replace the field to check that.
        bar.actionMode = mode;
    }

    /** Title, subtitle (resource via the bar's context) and custom view live on the context view. */
    @Test
    public void titleSubtitleAndCustomViewShowOnContextView() {
        mode.setTitle("Pick");
        mode.setSubtitle(R.string.app_name);
        View custom = new View(bar.context);
        mode.setCustomView(custom);
        assertEquals("Pick", bar.contextView.getTitle());
        assertEquals(bar.context.getString(R.string.app_name), mode.getSubtitle().toString());
        assertSame(custom, mode.getCustomView());
        assertSame(bar.contextView, custom.getParent());
    }

    /** Invalidate prepares the menu and item clicks reach the callback, only while the mode is current. */
    @Test
    public void invalidateAndClicksReachCallbackWhileCurrent() {
        mode.invalidate();
        MenuItem item = mode.getMenu().add(0, 5, 0, "x");
        assertTrue(mode.getMenu().performItemAction(item, 0));
        bar.actionMode = null;
        mode.invalidate();
        // The first invalidate and the click ran while the mode was current; the second invalidate
        // came after actionMode was cleared and added nothing, so there is a single prepare.
        assertEquals(List.of("prepare true", "click 5"), heard);
    }

    /** Finish destroys a shown mode at once (later clicks and finishes do nothing) and defers it while the bar is hidden. */
    @Test
    public void finishDestroysOrDefersTheMode() {
        mode.finish();
        assertNull(bar.actionMode);
        assertEquals(View.GONE, bar.contextView.getVisibility());
        // After finish, a click on a newly added item returns false.
        assertFalse(mode.getMenu().performItemAction(mode.getMenu().add("x"), 0));
        mode.finish();
        // A second finish does not log destroy again.
        assertEquals(List.of("destroy"), heard);
        // setUp builds a fresh bar and mode, but heard is a field it never clears, so the earlier
        // destroy stays in the log.
        setUp();
        bar.hiddenBySystem = true;
        mode.finish();
        assertSame(mode, bar.deferredDestroyActionMode);
        assertNotNull(bar.deferredDestroyCallback);
        // With hiddenBySystem set, finish parks the mode and a callback on the bar instead of
        // destroying, so no second destroy is logged.
        assertEquals(List.of("destroy"), heard);
    }
}
