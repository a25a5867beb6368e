/*
 * Static helpers with no state of their own, called from the screens with a Context. What persists
 * lives in SharedPreferences files (a flag per favourite tone id, the rating flag) or in the media
 * store. Store links try the store app before the web page; saveTone picks its write path by API
 * level, and saveRingtoneList hands the save to a coroutine on the IO dispatcher.
 */
package utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import app.ringtone.storage.SavedRingtoneListSaver;
import app.startup.MultiCallback;

import builders.CoroutineBuilders;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity;
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import tasks.TaskExecutors;

/**
 * The app's helpers: favourites, permission checks, messages, store pages, the review request,
 * the interstitial after a result, and saving a tone to the media store.
 */
public final class ShareUtils {
    private ShareUtils() {
    }

    public static boolean isFavorite(Context context, int id) {
        // Each tone has its own key in the favourites file; id 7 reads "ringtone_7_added", and a
        // tone never toggled counts as not favourite.
        return context.getSharedPreferences("add_ringtone_favorites", 0).getBoolean("ringtone_" + id + "_added", false);
    }

    public static void toggleFavorite(Context context, int id) {
        SharedPreferences prefs = context.getSharedPreferences("add_ringtone_favorites", 0);
        // Writes the opposite of the current value; apply updates the in-memory preferences at
        // once, so a following isFavorite already sees the change while the disk write finishes
        // later.
        prefs.edit().putBoolean("ringtone_" + id + "_added", !isFavorite(context, id)).apply();
    }

    public static boolean canWriteSettings(Context context) {
        // The short-circuit keeps Settings.System.canWrite, added in API 23, from being called on
        // older systems, which count as allowed.
        return Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context);
    }

    public static boolean hasStoragePermission(Context context) {
        // Both read and write must be granted; one alone gives false.
        return granted(context, "android.permission.WRITE_EXTERNAL_STORAGE") && granted(context, "android.permission.READ_EXTERNAL_STORAGE");
    }

    public static boolean hasContactsPermission(Context context) {
        return granted(context, "android.permission.WRITE_CONTACTS") && granted(context, "android.permission.READ_CONTACTS");
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void showMessage(Context context, CoordinatorLayout view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    /** A short press-in and back on the tapped view. */
    public static void animateClick(Context context, View view) {
        // Scales to 85% about the view's centre in 100 ms, then the single reverse repeat brings
        // it back, 200 ms in all.
        ScaleAnimation animation = new ScaleAnimation(1f, 0.85f, 1f, 0.85f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(100);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    /**
     * Opens the app's store page and records that the user went to rate it, which turns the result
     * dialog's rate button into "more apps". Every caller passes false for the flag.
     */
    public static void showRateUs(Context context, CoordinatorLayout view, boolean flag) {
        // The flag is written before the store opens, so it stays set even when no app can show
        // the page.
        context.getSharedPreferences("ratting_done", 0).edit().putBoolean("ratting_done_key", true).apply();
        // For a package named a.b the page is "details?id=a.b", tried first with the market
        // scheme, then at the store's web address.
        String page = "details?id=" + context.getPackageName();
        openStore(context, view, "market://" + page, "https://play.google.com/store/apps/" + page);
    }

    public static void showMoreApps(Context context, CoordinatorLayout view) {
        // The app name is encoded for the query, so a name such as "My Tones" becomes
        // "My%20Tones".
        String page = "search?q=" + Uri.encode(context.getString(R.string.app_name));
        openStore(context, view, "market://" + page, "https://play.google.com/store/" + page);
    }

    // The store app's page, else the same page on the web.
    private static void openStore(Context context, CoordinatorLayout view, String market, String web) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(market)));
        } catch (ActivityNotFoundException e) {
            // Reached only when no activity handles the market scheme; if none opens the web page
            // either, a snackbar says so instead of the exception escaping.
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
            } catch (ActivityNotFoundException e2) {
                showMessage(context, view, "No app can open the store");
            }
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives null, which counts as offline; a network that exists but is not
        // connected counts as offline too.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Asks for an in-app review; a failed request is only logged. */
    public static void share(Activity activity) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        // The review flow launches only with the info the request returns; both listeners run on
        // TaskExecutors.DEFAULT.
        manager.requestReviewFlow()
                .addListener(TaskExecutors.DEFAULT, info -> manager.launchReviewFlow(activity, info))
                .addFailureListener(TaskExecutors.DEFAULT, new MultiCallback(0));
    }

    /** After a result dialog, shows the interstitial when one is loaded. */
    public static void onResultShown(DetailsActivity activity) {
        // worker may be null; the false that show returns when no ad has loaded is ignored, so the
        // screen carries on.
        if (activity.worker != null) {
            activity.worker.show();
        }
    }

    /** "RINGTONE" → "Ringtone". */
    public static String typeLabel(String type) {
        // Locale.ROOT keeps the case mapping the same whatever the device language; the type needs
        // at least one character, since substring(0, 1) throws on an empty string.
        return type.substring(0, 1).toUpperCase(Locale.ROOT) + type.substring(1).toLowerCase(Locale.ROOT);
    }

    /**
     * Copies the tone's asset into the shared folder ("Ringtones", "Download") as a ringtone, alarm
     * or notification sound per type. Returns the tone's media store uri, or null on failure.
     */
    public static Uri saveTone(Context context, String folder, String type, ToneModel tone) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, tone.name);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, tone.ringtoneName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg");
        // Exactly one flag is true for "TYPE_RINGTONE", "TYPE_ALARM" or "TYPE_NOTIFICATION"; any
        // other type sets all three false.
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, type.equals("TYPE_RINGTONE"));
        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, type.equals("TYPE_ALARM"));
        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, type.equals("TYPE_NOTIFICATION"));
        ContentResolver resolver = context.getContentResolver();
        // The asset stream and the output stream are both closed by try-with-resources, including
        // when the copy fails midway.
        try (InputStream in = context.getAssets().open(tone.filePath)) {
            Uri uri;
            OutputStream out;
            if (Build.VERSION.SDK_INT >= 29) {
                // From API 29 the file is placed by RELATIVE_PATH and written through the uri the
                // resolver returns.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
                // Shared storage accepts audio only in the media folders; downloads go to their own table.
                uri = resolver.insert(folder.equals("Download") ? MediaStore.Downloads.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                out = resolver.openOutputStream(uri);
            } else {
                // Before API 29 the file is written straight into the public folder, created when
                // missing, and its path goes into the DATA column of the inserted row.
                File dir = Environment.getExternalStoragePublicDirectory(folder);
                dir.mkdirs();
                File file = new File(dir, tone.ringtoneName);
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                uri = resolver.insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), values);
                out = new FileOutputStream(file);
            }
            try (OutputStream target = out) {
                byte[] buffer = new byte[8192];
                int n;
                // Copies in 8 KB chunks; read returns -1 at the end and, with a non-empty buffer,
                // never 0, so the loop stops exactly at end of stream.
                while ((n = in.read(buffer)) > 0) {
                    target.write(buffer, 0, n);
                }
            }
            return uri;
        } catch (IOException | RuntimeException e) {
            // Any I/O or runtime failure, such as a missing asset, ends in null rather than an
            // exception for the caller.
            return null;
        }
    }

    /** Milliseconds as "mm:ss". */
    public static String formatDuration(int ms) {
        // 125000 ms gives 2 whole minutes and 125 % 60 = 5 seconds, "02:05"; minutes are not
        // wrapped into hours, so an hour shows as "60:00".
        return String.format(Locale.ROOT, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    /** Upper-cases the first letter of each space-separated word. */
    public static String capitalizeWords(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Only the space character starts a word, so "hello world" becomes "Hello World" while
            // a letter after a tab or hyphen stays as it is; the rest of each word keeps its case,
            // and an empty string comes back empty.
            if (i == 0 || chars[i - 1] == ' ') {
                chars[i] = Character.toUpperCase(chars[i]);
            }
        }
        return new String(chars);
    }

    /** Saves the bundled tone list as the app's saved list, off the main thread. */
    public static void saveRingtoneList(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("save_ringtone_list", 0);
        Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> block =
                (scope, continuation) -> new SavedRingtoneListSaver(context, prefs).save(continuation);
        // Each call builds a fresh IO-dispatcher scope tied to no screen's lifecycle, so the
        // caller returns at once while SavedRingtoneListSaver works with the "save_ringtone_list"
        // preferences handed to it.
        CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, block, 3);
    }
}
