/*
 * Static helpers that start MainActivity under Robolectric and move it through UI states for the
 * settings tests. After each tab switch or click they drain the main looper, so posted work has
 * run before the test asserts. list polls with Idle.until until rows are bound, and texts collects
 * the strings on screen by walking the view tree depth first.
 */
package app.favorite.ui;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torteren.ringtone.hdwallpaperstore.MainActivity;
import com.torteren.ringtone.hdwallpaperstore.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import testutil.Idle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drives the main screen for the list and settings tests: start, tabs, list rows, texts shown. */
final class Screens {
    private Screens() {
    }

    static ActivityController<MainActivity> start() {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before any findViewById.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static void tab(Activity a, int id) {
        ((BottomNavigationView) a.findViewById(R.id.bottom_navigation)).setSelectedItemId(id);
        // Idling the main looper runs whatever the selection posted to the main thread, so the
        // caller sees the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView list(Activity a, int id, int n) {
        RecyclerView rv = a.findViewById(id);
        // All three must hold at once: an adapter is set, it reports n items, and n row views are
        // laid out, so getChildAt(i) for i below n is a bound row. A timeout in Idle.until fails
        // the test right here.
        assertTrue(Idle.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n && rv.getChildCount() == n));
        return rv;
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> texts(View v, boolean snackbars) {
        List<String> out = new ArrayList<>();
        // With snackbars true only the TextView with id snackbar_text counts; with false every
        // TextView counts, in pre-order (a view before its children, children by index), e.g. a
        // row with a label and a value gives [label, value].
        if (v instanceof TextView && (!snackbars || v.getId() == R.id.snackbar_text)) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i), snackbars));
            }
        }
        return out;
    }
}
