/*
 * Robolectric UI tests of the home and favourites screens. They start MainActivity through
 * Screens, read tone rows from the RecyclerViews, and tap badges, rows and hearts. They then check
 * texts, colours, drawables, toasts, MediaPlayer state and the shared preferences the screens use.
 * Saved lists and favourite flags are committed before the activity starts, and lit checks that at
 * most one row shows as playing.
 */
package app.favorite.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.ui.list.ToneViewHolder;
import binding.ToneItemBaseBinding;

import com.google.gson.Gson;
import com.torteren.ringtone.hdwallpaperstore.MainActivity;
import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

import testutil.AssetDurations;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import static app.favorite.ui.Screens.click;
import static app.favorite.ui.Screens.list;
import static app.favorite.ui.Screens.tab;
import static app.favorite.ui.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFavoritesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void media() {
        // Every MediaPlayer data source reports a 1000 ms duration with no preparation delay, so a
        // started tone completes after one second of main-looper time.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static ToneItemBaseBinding row(RecyclerView rv, int i) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and reading
        // binding then throws NullPointerException, so the row must be on screen.
        return ((ToneViewHolder) rv.findViewHolderForAdapterPosition(i)).binding;
    }

    private static int drawable(android.widget.ImageView v) {
        // Returns the resource id the drawable was created from, so icons can be compared with
        // R.drawable ids.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private int lit(RecyclerView rv) {
        int lit = -1;
        int selected = ContextCompat.getColor(ctx, R.color.colorSelected);
        // The child index is used as the adapter position, which holds only while every row from
        // position 0 is on screen.
        for (int i = 0; i < rv.getChildCount(); i++) {
            ToneItemBaseBinding b = row(rv, i);
            boolean on = drawable(b.badgeView) == R.drawable.ic_stop;
            // A row shows the stop icon exactly when its background is colorSelected. The check on
            // lit below fails if a second row is lit.
            assertEquals(on, ((ColorDrawable) b.layoutRoot.getBackground()).getColor() == selected);
            if (on) {
                assertEquals(-1, lit);
                lit = i;
            }
        }
        return lit;
    }

    /** With no saved list, Home lists the assets with name, duration, colour from index 1 (within the array) and an empty heart. */
    @Test
    public void homeListsAssetTones() throws IOException {
        // Durations are in milliseconds and shown truncated to whole seconds: 1500 shows 00:01,
        // 61000 shows 01:01, and 125999 is 125 s, shown as 02:05.
        AssetDurations.give(ctx, 1500, 61000, 125999, 0);
        RecyclerView rv = list(Screens.start().get(), R.id.home_recycle_view, 4);
        int[] colors = ctx.getResources().getIntArray(R.array.color_array);
        assertTrue(colors.length > ctx.getResources().getInteger(R.integer.array_size));
        String[] names = {"Morning Bell", "Quick Beep", "Soft Chime", "Two Tone"};
        String[] labels = {"00:01", "01:01", "02:05", "00:00"};
        for (int i = 0; i < 4; i++) {
            assertEquals(List.of(names[i], labels[i]), texts(row(rv, i).layoutRoot, false));
            // Row i is tinted with colors[i + 1], skipping index 0, so the first row takes
            // colors[1].
            assertEquals(colors[i + 1], row(rv, i).badgeView.getBackgroundTintList().getDefaultColor());
            assertEquals(R.drawable.ic_favorite_border, drawable(row(rv, i).iconView));
        }
    }

    /** Home shows the saved list with its favourites; a tone whose asset fails toasts the error's message and plays nothing. */
    @Test
    public void homeListsSavedTonesAndReportsMissingAsset() {
        List<ToneModel> saved = List.of(new ToneModel(7, 0xFF123456, "Saved One", "a.ogg", "00:07", "ringtones/two_tone.ogg"),
                new ToneModel(9, 0xFF654321, "Gone", "gone.ogg", "00:01", "ringtones/gone.ogg"));
        // These preferences are committed before the activity starts, so they are in place when
        // Home first loads its list.
        ctx.getSharedPreferences("save_ringtone_list", 0).edit().putString("save_ringtone_list_key", new Gson().toJson(saved)).commit();
        ctx.getSharedPreferences("app_version_key", 0).edit().putLong("app_version_key", Long.MAX_VALUE).commit();
        ctx.getSharedPreferences("add_ringtone_favorites", 0).edit().putBoolean("ringtone_7_added", true).commit();
        RecyclerView rv = list(Screens.start().get(), R.id.home_recycle_view, 2);
        assertEquals(List.of("Saved One", "00:07"), texts(row(rv, 0).layoutRoot, false));
        // A saved row takes its stored colour and duration text, and the heart follows the
        // ringtone_7_added flag for id 7.
        assertEquals(0xFF123456, row(rv, 0).badgeView.getBackgroundTintList().getDefaultColor());
        assertEquals(R.drawable.ic_favorite, drawable(row(rv, 0).iconView));
        assertEquals(R.drawable.ic_favorite_border, drawable(row(rv, 1).iconView));
        String message = null;
        // The test opens the absent asset itself to get the exact IOException message the toast
        // must show. String.valueOf turns a null message into "null".
        try {
            ctx.getAssets().openFd("ringtones/gone.ogg");
        } catch (IOException e) {
            message = e.getMessage();
        }
        click(row(rv, 1).badgeView);
        assertEquals(String.valueOf(message), ShadowToast.getTextOfLatestToast());
        assertEquals(-1, lit(rv));
    }

    /** One highlighted row plays at a time; a second tap, completion, pause/resume and a tab switch stop it. */
    @Test
    public void homePlaysOneRowAtATime() {
        ActivityController<MainActivity> c = Screens.start();
        RecyclerView rv = list(c.get(), R.id.home_recycle_view, 4);
        // HomeFragment is found under tag "1" so its mediaPlayer can be checked.
        HomeFragment f = (HomeFragment) c.get().getSupportFragmentManager().findFragmentByTag("1");
        click(row(rv, 0).badgeView);
        assertEquals(0, lit(rv));
        assertTrue(f.mediaPlayer.isPlaying());
        // Tapping another row's body moves the highlight to that row, and tapping the lit badge
        // again stops playback.
        click(row(rv, 1).layoutRoot);
        assertEquals(1, lit(rv));
        click(row(rv, 1).badgeView);
        assertEquals(-1, lit(rv));
        assertFalse(f.mediaPlayer.isPlaying());
        click(row(rv, 2).badgeView);
        // Two seconds of looper time outlast the 1000 ms tone, so completion clears the highlight,
        // and the next tap starts the row again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(-1, lit(rv));
        click(row(rv, 2).badgeView);
        assertEquals(2, lit(rv));
        c.pause().resume();
        assertTrue(testutil.Idle.until(() -> lit(rv) == -1 && !f.mediaPlayer.isPlaying()));
        click(row(rv, 3).badgeView);
        assertEquals(3, lit(rv));
        tab(c.get(), R.id.favorite);
        tab(c.get(), R.id.allWallpapers);
        assertTrue(testutil.Idle.until(() -> lit(rv) == -1 && !f.mediaPlayer.isPlaying()));
    }

    /** The heart toggles a favourite; the Favourites tab lists favourites, plays one, and shows the empty state when none is left. */
    @Test
    public void heartTogglesFavouritesTab() {
        MainActivity a = Screens.start().get();
        RecyclerView home = list(a, R.id.home_recycle_view, 4);
        tab(a, R.id.favorite);
        list(a, R.id.favorite_recycle_view, 0);
        // Before any heart is set, the Favourites list is empty and the des and whoops views of
        // the empty state are shown.
        assertTrue(testutil.Idle.until(() -> a.findViewById(R.id.des).isShown() && a.findViewById(R.id.whoops).isShown()));
        tab(a, R.id.allWallpapers);
        click(row(home, 1).iconView);
        click(row(home, 2).iconView);
        // Row 2's heart is tapped twice and ends off, while row 1's heart stays on.
        click(row(home, 2).iconView);
        assertEquals(R.drawable.ic_favorite, drawable(row(home, 1).iconView));
        assertEquals(R.drawable.ic_favorite_border, drawable(row(home, 2).iconView));
        SharedPreferences favs = ctx.getSharedPreferences("add_ringtone_favorites", 0);
        assertTrue(favs.getBoolean("ringtone_1_added", false));
        // The default of true shows that the key for id 2 was written as false, not removed. Keys
        // use the tone id, as ringtone_7_added did for the saved row at position 0.
        assertFalse(favs.getBoolean("ringtone_2_added", true));
        tab(a, R.id.favorite);
        RecyclerView fav = list(a, R.id.favorite_recycle_view, 1);
        assertEquals(List.of("Quick Beep", "00:00"), texts(row(fav, 0).layoutRoot, false));
        assertFalse(a.findViewById(R.id.des).isShown());
        click(row(fav, 0).badgeView);
        assertEquals(0, lit(fav));
        // Clearing the heart in the Favourites tab removes the row, the list drops to zero rows,
        // and the empty text returns.
        click(row(fav, 0).iconView);
        list(a, R.id.favorite_recycle_view, 0);
        assertTrue(testutil.Idle.until(() -> a.findViewById(R.id.des).isShown()));
        assertFalse(favs.getBoolean("ringtone_1_added", true));
    }
}
