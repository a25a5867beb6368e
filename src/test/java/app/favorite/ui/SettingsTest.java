/*
 * Robolectric tests of the settings tab: open() grants the notification permission, starts
 * MainActivity, switches to the settings tab and waits for its six rows. Each test clicks rows and
 * checks the effect: started intents via ShadowApplication, stored preferences, dialogs via
 * ShadowDialog, and snackbar text polled by snackbar(). The feedback test also snapshots the
 * repository root before sending, so only the newly written record is compared.
 */
package app.favorite.ui;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.DetailsClickListener;
import app.ui.list.SettingsAdapter;

import com.torteren.ringtone.hdwallpaperstore.MainActivity;
import com.torteren.ringtone.hdwallpaperstore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import repo.Repository;
import testutil.Idle;

import static app.favorite.ui.Screens.click;
import static app.favorite.ui.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);
    private MainActivity a;

    private RecyclerView open() {
        // The permission is granted before the activity starts, so start-up already sees it held.
        shadowApp.grantPermissions("android.permission.POST_NOTIFICATIONS");
        a = Screens.start().get();
        Screens.tab(a, R.id.setting);
        // Rows are indexed 0 to 5; the tests below click them by that index.
        return Screens.list(a, R.id.setting_recycle_view, 6);
    }

    private void snackbar(String text) {
        assertTrue(Idle.until(() -> {
            // Each poll advances the main-looper clock by 50 ms, so work posted with a delay can
            // run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return texts(a.getWindow().getDecorView(), true).contains(text);
        }));
    }

    /** Six rows; Recommend shares the app, Rate opens the store page, More Apps the store search, the version row shows it; row 6 gives "Not Found Error". */
    @Test
    public void settingsRowsAct() {
        RecyclerView rv = open();
        assertEquals("Recommend", texts(rv.getChildAt(1), false).get(0));
        assertEquals(List.of("App Version", "Version : 1.0"), texts(rv.getChildAt(5), false));
        click(rv.getChildAt(1));
        Intent chooser = shadowApp.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The check requires a '.' right after the package name in the shared text.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + app.getPackageName() + "."));
        click(rv.getChildAt(2));
        assertEquals("market://details?id=" + app.getPackageName(), shadowApp.getNextStartedActivity().getDataString());
        // Rating also sets ratting_done_key to true in the ratting_done preferences; mode 0 is
        // MODE_PRIVATE.
        assertTrue(app.getSharedPreferences("ratting_done", 0).getBoolean("ratting_done_key", false));
        click(rv.getChildAt(4));
        assertTrue(shadowApp.getNextStartedActivity().getDataString().startsWith("market://search?q="));
        click(rv.getChildAt(0));
        click(rv.getChildAt(5));
        // Rows 0 and 5 start no activity.
        assertNull(shadowApp.getNextStartedActivity());
        // With snackbars true, an empty list means no snackbar_text view is in the window.
        assertEquals(List.of(), texts(a.getWindow().getDecorView(), true));
        // The listener is built directly rather than taken from a row, and its onClick gets the
        // RecyclerView itself.
        new DetailsClickListener((SettingsAdapter) rv.getAdapter(), 6, 2).onClick(rv);
        snackbar("Not Found Error");
    }

    /** Offline, Recommend and Feedback show the network error and open nothing. */
    @Test
    public void offlineShowsNetworkError() {
        RecyclerView rv = open();
        // A null active network info is what the connectivity check reads as offline.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(rv.getChildAt(1));
        click(rv.getChildAt(3));
        // Both rows stop at the network check, so neither an activity nor a dialog appears.
        assertNull(shadowApp.getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        snackbar(app.getString(R.string.network_error));
    }

    /** The feedback dialog checks name, e-mail and message in turn; a valid send stores the feedback, closes and says so. */
    @Test
    public void feedbackChecksFieldsAndWrites() throws Exception {
        RecyclerView rv = open();
        Repository r = Repository.forUrl("https://local-default-rtdb.firebaseio.com");
        // Waiting on an empty task on the run-loop executor lets work queued ahead of it run
        // before the root is read.
        r.context.runLoop.executor.submit(() -> {}).get();
        // A copy of the root keys, empty when the root is null, so later only entries added by
        // this send are compared.
        Map<?, ?> before = new HashMap<>(r.valueAt("/") == null ? Map.of() : (Map<?, ?>) r.valueAt("/"));
        click(rv.getChildAt(3));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        EditText name = d.findViewById(R.id.user_name);
        EditText mail = d.findViewById(R.id.subject);
        EditText message = d.findViewById(R.id.message);
        View send = d.findViewById(R.id.send);
        click(send);
        // Send checks the fields in order and stops at the first bad one: name first, while the
        // dialog stays open.
        assertEquals("Required", name.getError().toString());
        name.setText("Ann");
        mail.setText("ann@example");
        click(send);
        assertEquals("Please enter a valid email address", mail.getError().toString());
        mail.setText("ann@example.com");
        click(send);
        assertEquals("Required", message.getError().toString());
        assertTrue(d.isShowing());
        message.setText("Nice");
        click(send);
        assertFalse(d.isShowing());
        // The same executor wait as above, so the write has been applied before the root is read
        // again.
        r.context.runLoop.executor.submit(() -> {}).get();
        Map<Object, Object> after = new HashMap<>((Map<?, ?>) r.valueAt("/"));
        // Dropping keys that existed before leaves only new entries; the one-element list below
        // means exactly one record was pushed.
        after.keySet().removeAll(before.keySet());
        // The date field holds today formatted as dd/MM/yyyy, so this assertion can fail if the
        // test runs across midnight.
        assertEquals(List.of(Map.of("name", "Ann", "email", "ann@example.com", "feedback", "Nice",
                "date", new SimpleDateFormat("dd/MM/yyyy").format(new Date()), "packageName", app.getPackageName())), List.copyOf(after.values()));
        snackbar("Feedback sent, thank you");
    }
}
