/*
 * Robolectric tests of MainActivity: each test builds the activity through setup, sometimes after
 * seeding preferences or permissions, then checks the bottom bar, the three tab fragments tagged
 * "1", "2" and "3", the ad container, and the state written to SharedPreferences at start. The
 * helpers read that preference state, search the window's view tree for visible text, and assert
 * which tab is active. Work started at launch finishes later, so checks on logs, the saved list
 * and list adapters wait through Idle.until or idle the main looper before asserting.
 */
package com.torteren.ringtone.hdwallpaperstore;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.install.InstallState;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Set;

import ads.BaseBannerView;
import helpers.SharedWorker;
import testutil.Idle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Opens an application preferences file by name in private mode (0); the tests use it both to
     * seed state before launch and to read what the activity stored.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /**
     * Gives the stored ringtone list as JSON text, or null while the activity has not written it
     * yet, so the waits below can poll it.
     */
    private static String savedList() {
        return prefs("save_ringtone_list").getString("save_ringtone_list_key", null);
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly; a match counts only
     * if isShown() is true, and a hidden match does not stop the parent's loop from trying later
     * siblings.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.isShown();
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Checks that only the fragment with the given tag is visible, that activeFragment is that
     * fragment, and the ad container's visibility; for tag "3", fragments "1" and "2" must be
     * hidden and "3" shown.
     */
    private static void assertTab(MainActivity a, String tag, int adVisibility) {
        FragmentManager fm = a.getSupportFragmentManager();
        // The tag is the failure message; findFragmentByTag returning null would throw here, so
        // all three fragments must already be added.
        for (String t : new String[]{"1", "2", "3"}) assertEquals(t, !t.equals(tag), fm.findFragmentByTag(t).isHidden());
        assertEquals(tag, a.activeFragment.getTag());
        assertEquals(adVisibility, a.binding.adViewContainer.getVisibility());
    }

    /** The main screen starts with its three-item bottom bar and the Home list of the 4 bundled tones. */
    @Test
    public void startsWithBottomNavigationAndHomeList() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = a.binding.bottomNavigation;
        assertEquals(3, nav.getMenu().size());
        assertEquals("Home", nav.getMenu().findItem(R.id.allWallpapers).getTitle().toString());
        assertNotNull(nav.getMenu().findItem(R.id.favorite));
        assertNotNull(nav.getMenu().findItem(R.id.setting));
        assertTab(a, "1", View.VISIBLE);
        RecyclerView list = a.findViewById(R.id.home_recycle_view);
        // The Home adapter is filled after launch, so this waits for the 4 bundled tones instead
        // of reading the count at once.
        assertTrue(Idle.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4));
    }

    /** Start hides the action bar, asks for notifications, logs the failed token, seeds the saved list and adds the banner; no interstitial shows unloaded. */
    @Test
    public void startSetsUpServicesAndBanner() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(a.getSupportActionBar() != null && a.getSupportActionBar().isShowing());
        // A request is recorded here only because the permission starts ungranted; the next test
        // grants it and expects no request.
        assertArrayEquals(new String[]{"android.permission.POST_NOTIFICATIONS"}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        // Getting the messaging token fails under Robolectric, and the activity logs that failure
        // under "FCM_TOKEN".
        assertTrue(Idle.until(() -> ShadowLog.getLogsForTag("FCM_TOKEN").stream().anyMatch(l -> l.msg.startsWith("Failed to get token"))));
        assertTrue(prefs("install_date").contains("install_date_key"));
        assertTrue(prefs("app_version_key").getLong("app_version_key", -1) >= 0);
        // The list is seeded after launch, so this waits until it parses as a JSON array of 4
        // entries.
        assertTrue(Idle.until(() -> savedList() != null && JsonParser.parseString(savedList()).getAsJsonArray().size() == 4));
        ViewGroup ads = a.binding.adViewContainer;
        assertEquals(1, ads.getChildCount());
        assertEquals(a.getString(R.string.banner), ((BaseBannerView) ads.getChildAt(0)).getAdUnitId());
        // A separately started worker whose show() returns false means no interstitial is loaded;
        // the empty "failed_review" log shows that no review was requested for a new install.
        SharedWorker worker = new SharedWorker(a);
        worker.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(worker.show());
        assertTrue(ShadowLog.getLogsForTag("failed_review").isEmpty());
    }

    /** Granted notifications are not asked again; an install older than two days keeps its date and asks for a review, which fails and is logged. */
    @Test
    public void grantedPermissionAndReviewAfterTwoDays() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // Three days in milliseconds, 3 × 86,400,000 = 259,200,000, puts the install past the
        // two-day mark.
        long installed = System.currentTimeMillis() - 3 * 86_400_000L;
        // commit writes at once, so the activity sees this date when it is created.
        prefs("install_date").edit().putLong("install_date_key", installed).commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(a).getLastRequestedPermission());
        // An install date that already exists keeps its value rather than being overwritten by the
        // current time.
        assertEquals(installed, prefs("install_date").getLong("install_date_key", 0));
        assertTrue(Idle.until(() -> !ShadowLog.getLogsForTag("failed_review").isEmpty()));
    }

    /** The version check keeps a saved list for the same version and re-seeds it for a newer one. */
    @Test
    public void versionCheckReseedsOnlyOnNewVersion() throws Exception {
        // The installed package's own version code; the check compares the stored version against
        // it.
        long version = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).getLongVersionCode();
        prefs("app_version_key").edit().putLong("app_version_key", version).commit();
        // An empty array stands in for a saved list, so an untouched list can be told apart from
        // the 4-tone seed.
        prefs("save_ringtone_list").edit().putString("save_ringtone_list_key", "[]").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for the "array list" log so the equality check runs only after the version check
        // has finished.
        assertTrue(Idle.until(() -> ShadowLog.getLogsForTag("dateSaved").stream().anyMatch(l -> l.msg.startsWith("array list"))));
        assertEquals("[]", savedList());
        // One version below the current one makes the stored data look older and causes the list
        // to be seeded again.
        prefs("app_version_key").edit().putLong("app_version_key", version - 1).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Idle.until(() -> !"[]".equals(savedList()) && JsonParser.parseString(savedList()).getAsJsonArray().size() == 4));
        // After seeding again, the stored version is raised to the current one.
        assertEquals(version, prefs("app_version_key").getLong("app_version_key", 0));
    }

    /** The update listener is registered while resumed and a downloaded state (11) shows the RESTART snackbar; pause unregisters it. */
    @Test
    @SuppressWarnings("unchecked")
    public void updateListenerAndRestartSnackbar() throws Exception {
        var controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        // The registry keeps its listeners in a private field, so reflection is the only way to
        // see whether the activity's listener is registered.
        Field field = appupdate.ListenerRegistry.class.getDeclaredField("listeners");
        field.setAccessible(true);
        Set<Object> registered = (Set<Object>) field.get(a.inAppUpdateManager.client.listeners);
        assertTrue(registered.contains(a.inAppUpdateManager.listener));
        View coordinator = a.binding.coordinator;
        // A state other than 11 must not bring up the snackbar; idling first lets any posted
        // snackbar appear before the negative check.
        a.inAppUpdateManager.listener.onStateUpdate(new InstallState(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shows(coordinator, "RESTART"));
        a.inAppUpdateManager.listener.onStateUpdate(new InstallState(11));
        assertTrue(Idle.until(() -> shows(coordinator, "RESTART")));
        assertTrue(shows(coordinator, "App update downloaded. Restart the app to install the update."));
        // Pausing unregisters the listener, so the same set no longer contains it.
        controller.pause();
        assertFalse(registered.contains(a.inAppUpdateManager.listener));
    }

    /** Tapping the bottom bar's items shows the tab's fragment and shows or hides the ad container. */
    @Test
    public void tabsSwitchFragmentsAndAdContainer() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the item's view goes through the bar's selection listener; idling lets the
        // fragment transaction run before assertTab.
        a.binding.bottomNavigation.findViewById(R.id.setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTab(a, "3", View.GONE);
        a.binding.bottomNavigation.findViewById(R.id.favorite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTab(a, "2", View.VISIBLE);
        // Two clicks with no idle between them: only the last one, Home, has to decide the final
        // state.
        a.binding.bottomNavigation.findViewById(R.id.setting).performClick();
        a.binding.bottomNavigation.findViewById(R.id.allWallpapers).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTab(a, "1", View.VISIBLE);
    }

    /** The active tab survives a recreate, with the ad container hidden on Settings; back then finishes the screen. */
    @Test
    public void activeTabRestoredAndBackFinishes() {
        var controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().binding.bottomNavigation.findViewById(R.id.setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the activity and builds it again from saved state; Settings (tag "3")
        // must come back with the ads hidden.
        MainActivity a = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTab(a, "3", View.GONE);
        // With Settings restored, back finishes the screen instead of going back to Home.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
    }
}
