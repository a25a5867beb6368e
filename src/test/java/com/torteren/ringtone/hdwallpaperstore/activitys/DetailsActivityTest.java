/*
 * Robolectric tests of DetailsActivity: each one opens the screen through start with a position
 * and a list type, clicks bound views such as the pager p, play button k, seek bar l, heart h and
 * the option list, and then checks titles, icons, preferences, system default tones,
 * content-resolver inserts and updates, and started intents. The fields a and seen are shared by
 * the helpers: start replaces a, and result waits for a showing dialog different from seen and
 * records it. Because of that, each call to result must follow an action that opens a new dialog.
 * Permissions and the WRITE_SETTINGS app-op are changed through shadows between steps to steer the
 * activity down its grant and deny paths.
 */
package com.torteren.ringtone.hdwallpaperstore.activitys;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import com.torteren.ringtone.hdwallpaperstore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import binding.SuccessBaseBinding;
import dialogs.SuccessDialog;
import testutil.AssetDurations;
import testutil.Idle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    /**
     * The activity under test; every call to start replaces it.
     */
    private DetailsActivity a;
    /**
     * The last dialog returned by result, used both to wait for the next new dialog and to check
     * that a button dismissed this one.
     */
    private SuccessDialog seen;

    /** Opens at the tone of its list (pager, title, duration, heart, six options); play tracks progress, stops, resets on completion; in favourites the heart follows the tone's id. */
    @Test
    public void opensAtToneAndPlaysAndStops() throws Exception {
        // The label expects "00:04", which 4700 ms gives when cut to whole seconds, while the seek
        // bar below takes its max of 5000 from the player's faked duration.
        AssetDurations.give(RuntimeEnvironment.getApplication(), 0, 4700);
        start(1, "RINGTONES");
        assertEquals(1, a.binding.p.getCurrentItem());
        assertEquals("Quick Beep", a.getSupportActionBar().getTitle());
        assertEquals("00:04", s(a.binding.durationText));
        assertEquals(R.drawable.ic_favorite_border, icon(a.binding.h));
        assertEquals(6, a.binding.setOptionRecycler.getAdapter().getItemCount());
        a.binding.k.performClick();
        assertTrue(a.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_stop, icon(a.binding.k));
        assertEquals(5000, a.binding.l.getMax());
        // After 2050 ms of playback the progress label has passed two whole seconds and shows
        // "00:02".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2050));
        assertEquals("00:02", s(a.binding.progressText));
        a.binding.k.performClick();
        assertFalse(a.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play, icon(a.binding.k));
        assertEquals(0, a.binding.l.getProgress());
        assertEquals("00:00", s(a.binding.progressText));
        a.binding.k.performClick();
        // 6000 ms goes beyond the 5000 ms tone, so completion fires and puts the icon and label
        // back to their start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals(R.drawable.ic_play, icon(a.binding.k));
        assertEquals("00:00", s(a.binding.progressText));

        // Marking ids 2 and 3 gives a FAVORITE list of two tones: position 0 is "Soft Chime" (id
        // 2) and the next page is "Two Tone" (id 3).
        RuntimeEnvironment.getApplication().getSharedPreferences("add_ringtone_favorites", 0).edit()
                .putBoolean("ringtone_2_added", true).putBoolean("ringtone_3_added", true).commit();
        start(0, "FAVORITE");
        assertEquals(2, a.binding.p.getAdapter().getItemCount());
        assertEquals("Soft Chime", a.getSupportActionBar().getTitle());
        a.binding.btNext.performClick();
        assertEquals("Two Tone", a.getSupportActionBar().getTitle());
        // The heart is filled because it follows the shown tone's id 3, not the pager position 1.
        assertEquals(R.drawable.ic_favorite, icon(a.binding.h));
    }

    /** Next/previous page (clamped at the ends) and stop playback; title and heart follow the page; the heart toggles the tone's favourite. */
    @Test
    public void pagingFollowsTitleAndHeart() {
        start(0, "RINGTONES");
        a.binding.h.performClick();
        assertEquals(R.drawable.ic_favorite, icon(a.binding.h));
        // Playback is started so that the page change can be shown to stop it.
        a.binding.k.performClick();
        a.binding.btNext.performClick();
        assertFalse(a.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play, icon(a.binding.k));
        assertEquals(1, a.binding.p.getCurrentItem());
        assertEquals("Quick Beep", a.getSupportActionBar().getTitle());
        assertEquals(R.drawable.ic_favorite_border, icon(a.binding.h));
        a.binding.k.performClick();
        a.binding.btPreview.performClick();
        assertFalse(a.mediaPlayer.isPlaying());
        // The first previous went from 1 to 0; this second one stays at 0, since paging is clamped
        // at the ends.
        a.binding.btPreview.performClick();
        assertEquals(0, a.binding.p.getCurrentItem());
        assertEquals("Morning Bell", a.getSupportActionBar().getTitle());
        assertEquals(R.drawable.ic_favorite, icon(a.binding.h));
        a.binding.h.performClick();
        // The default is true, so only an explicitly stored false passes: the second tap must
        // clear the favourite, not just leave it unset.
        assertFalse(a.getSharedPreferences("add_ringtone_favorites", 0).getBoolean("ringtone_0_added", true));
    }

    /** The menu's rate us opens the store page and records the rating, more apps opens the store search, up finishes. */
    @Test
    public void menuOpensStoreAndUpFinishes() {
        start(0, "RINGTONES");
        // clickMenuItem goes through the activity's options-item handling, just as a menu tap
        // would.
        shadowOf(a).clickMenuItem(R.id.rate_us);
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
        assertTrue(a.getSharedPreferences("ratting_done", 0).getBoolean("ratting_done_key", false));
        shadowOf(a).clickMenuItem(R.id.more_apps);
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().startsWith("market://search?q="));
        // android.R.id.home is the action bar's up button.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    /** Without WRITE_SETTINGS the dialog's OK opens the settings screen; back still denied shows a message, back granted sets the tone as default ringtone with "Success". */
    @Test
    public void setRingtoneAsksWriteSettingsThenSetsDefault() {
        start(1, "RINGTONES");
        // Denying the app-op makes the activity treat WRITE_SETTINGS as missing, which brings up
        // the permission dialog.
        writeSettings(AppOpsManager.MODE_ERRORED);
        // The activity checks the permission again on return rather than the result code; both
        // returns are RESULT_CANCELED, and only the second, with the app-op allowed, succeeds.
        shadowOf(a).receiveResult(confirmWriteSettings(), Activity.RESULT_CANCELED, null);
        // The denial message is a snackbar in container i; it is added after the result, so the
        // test waits for it.
        assertTrue(Idle.until(() -> a.binding.i.getChildCount() > 0));
        assertEquals("The Ringtone could not be set because permission was not granted",
                s(a.binding.i.findViewById(com.google.android.material.R.id.snackbar_text)));
        assertNull(a.resultDialog);
        Intent settings = confirmWriteSettings();
        // Granting between starting settings and returning mirrors a user who turns the setting on
        // and comes back.
        writeSettings(AppOpsManager.MODE_ALLOWED);
        shadowOf(a).receiveResult(settings, Activity.RESULT_CANCELED, null);
        SuccessBaseBinding r = result();
        assertEquals("Success", s(r.titleView));
        assertEquals("Quick Beep Ringtone Set Success :)", s(r.messageView));
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_RINGTONE));
    }

    /** With WRITE_SETTINGS held, alarm and notification each set their own system default and name their type. */
    @Test
    public void alarmAndNotificationSetTheirOwnDefault() {
        start(2, "RINGTONES");
        option(1);
        assertEquals("Soft Chime Alarm Set Success :)", s(result().messageView));
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_ALARM));
        // Setting the alarm leaves the notification default empty, so each option writes only its
        // own type.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_NOTIFICATION));
        option(2);
        assertEquals("Soft Chime Notification Set Success :)", s(result().messageView));
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_NOTIFICATION));
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_RINGTONE));
        // Insert number 1 is the one from the notification option, and it marks its media row as a
        // notification.
        assertTrue(shadowOf(a.getContentResolver()).getInsertStatements().get(1).getContentValues().getAsBoolean(MediaStore.Audio.AudioColumns.IS_NOTIFICATION));
    }

    /** The contact option asks for contacts permission, then the picked contact's custom ringtone becomes the saved tone; a contact without lookup key reports failure. */
    @Test
    public void contactRingtoneAsksPermissionThenUpdatesPickedContact() {
        start(1, "RINGTONES");
        option(3);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Contacts Permission", s(d.findViewById(R.id.pd_title)));
        d.findViewById(R.id.pd_ok).performClick();
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        // Both contact permissions are requested together, write before read.
        assertEquals(Arrays.asList(Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS), Arrays.asList(req.requestedPermissions));
        shadowOf(a.getApplication()).grantPermissions(req.requestedPermissions);
        // Grant results of 0 equal PERMISSION_GRANTED, which stands for the user accepting the
        // system prompt.
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{0, 0});
        pickContact("key7");
        SuccessBaseBinding r = result();
        assertEquals("Quick Beep Ringtone assigned to : Bob", s(r.messageView));
        ShadowContentResolver.UpdateStatement update = shadowOf(a.getContentResolver()).getUpdateStatements().get(0);
        // The update targets the lookup URI built from contact id 7 and key "key7", taken from the
        // cursors stubbed in pickContact.
        assertEquals(ContactsContract.Contacts.getLookupUri(7, "key7"), update.getUri());
        assertTrue(update.getContentValues().getAsString("custom_ringtone").startsWith("content://media/external/audio/media/"));
        // Dismissing the success dialog first lets result recognise the next dialog as new.
        r.secondaryButton.performClick();
        option(3);
        // An empty lookup key makes the assignment fail; the update count staying at 1 shows that
        // no second contact write happened.
        pickContact("");
        assertEquals("Failed", s(result().titleView));
        assertEquals(1, shadowOf(a.getContentResolver()).getUpdateStatements().size());
    }

    /** Error path: a saved tone whose asset is gone cannot be saved, so set, download and contact report "Failed" (CLOSE) and no contact is updated. */
    @Test
    public void missingToneReportsFailure() {
        // A single saved tone whose filePath names an asset that does not exist, so every action
        // that copies the file fails.
        RuntimeEnvironment.getApplication().getSharedPreferences("save_ringtone_list", 0).edit().putString("save_ringtone_list_key",
                "[{'id':0,'name':'Gone','ringtoneName':'gone.ogg','label':'00:00','filePath':'ringtones/gone.ogg'}]").commit();
        // Contacts permission is granted in advance, so option 3 opens the picker directly without
        // the permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS);
        start(0, "RINGTONES");
        option(0);
        SuccessBaseBinding r = result();
        assertEquals("Failed", s(r.titleView));
        assertEquals("Ringtone Set Failed :(", s(r.messageView));
        assertEquals("CLOSE", s(r.secondaryButton));
        r.secondaryButton.performClick();
        // CLOSE dismisses the failure dialog.
        assertFalse(seen.isShowing());
        option(4);
        assertEquals("Ringtone Download Failed :(", s(result().messageView));
        option(3);
        pickContact("key7");
        assertEquals("Contact Ringtone set Failed Try Again", s(result().messageView));
        assertTrue(shadowOf(a.getContentResolver()).getUpdateStatements().isEmpty());
        // A failed set leaves the system default ringtone unset.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_RINGTONE));
    }

    /** Download copies the tone into the Download folder of the media store and shows "Success". */
    @Test
    public void downloadSavesToDownloads() throws Exception {
        start(3, "RINGTONES");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The stream is bound to the Downloads URI with id 1, which is expected to be the URI
        // returned by the first insert, so the copied bytes land in out.
        shadowOf(a.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), out);
        option(4);
        SuccessBaseBinding r = result();
        assertEquals("Success", s(r.titleView));
        assertEquals("Two Tone Ringtone Download Success :)", s(r.messageView));
        ContentValues values = shadowOf(a.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("Download", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("two_tone.ogg", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertArrayEquals(asset("two_tone.ogg"), out.toByteArray());
    }

    /** Share offers a copy of the tone as EXTRA_STREAM in a chooser; the copy is in internal files unless external storage is mounted. */
    @Test
    public void shareOffersCopyInChooser() throws Exception {
        start(0, "RINGTONES");
        // The same share runs once with external storage removed and once mounted, and the copy's
        // folder changes with the state.
        for (String state : new String[]{Environment.MEDIA_REMOVED, Environment.MEDIA_MOUNTED}) {
            ShadowEnvironment.setExternalStorageState(state);
            option(5);
            // The chooser starts after asynchronous work, so the test waits for a started intent
            // before reading it.
            assertTrue(Idle.until(() -> shadowOf(a).peekNextStartedActivity() != null));
            Intent chooser = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("audio/*", send.getType());
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // The stream is served by the app's own provider, whose authority is the package name
            // plus ".provider".
            assertEquals(a.getPackageName() + ".provider", stream.getAuthority());
            File dir = state.equals(Environment.MEDIA_MOUNTED) ? a.getExternalFilesDir(null) : a.getFilesDir();
            // The copy always has the fixed name tem_ringtone.mp3 under the app name's Share
            // folder, whatever the source file is called.
            File copy = new File(dir, a.getString(R.string.app_name) + "/Share/tem_ringtone.mp3");
            assertArrayEquals(asset("morning_bell.ogg"), Files.readAllBytes(copy.toPath()));
        }
    }

    /** The result's first button rates the app, and once rated offers more apps; OK dismisses; no interstitial shows, as none is loaded. */
    @Test
    public void resultButtonsRateThenMoreAppsAndOkDismisses() {
        start(0, "RINGTONES");
        option(4);
        SuccessBaseBinding r = result();
        assertEquals("Rate Us", s(r.primaryButton));
        // Rating sets the rated flag, which is why the next result's first button reads "More
        // Apps".
        r.primaryButton.performClick();
        assertFalse(seen.isShowing());
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
        option(4);
        r = result();
        assertEquals("More Apps", s(r.primaryButton));
        r.primaryButton.performClick();
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().startsWith("market://search?q="));
        option(4);
        r = result();
        assertEquals("OK", s(r.secondaryButton));
        r.secondaryButton.performClick();
        assertFalse(seen.isShowing());
        // OK starts no activity; with no interstitial loaded, nothing follows the dismissal.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * Opens option 0 while WRITE_SETTINGS is not allowed, checks the permission dialog's texts,
     * and presses OK. It returns the settings intent started for a result, so the caller can send
     * it back with receiveResult after changing the app-op.
     */
    private Intent confirmWriteSettings() {
        option(0);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.permission_title), s(d.findViewById(R.id.pd_title)));
        assertEquals(a.getString(R.string.write_setting_description), s(d.findViewById(R.id.pd_description)));
        d.findViewById(R.id.pd_ok).performClick();
        assertFalse(d.isShowing());
        Intent settings = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:" + a.getPackageName(), settings.getDataString());
        return settings;
    }

    /**
     * Sets the WRITE_SETTINGS app-op for this process's uid and package to the given mode.
     */
    private void writeSettings(int mode) {
        shadowOf(a.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), a.getPackageName(), mode);
    }

    /**
     * Must follow a click that starts the contact picker. It stubs the picked data row (number
     * "555", name "Bob") and the phone lookup for "555" (id 7 with the given key), then returns
     * RESULT_OK with the picked URI.
     */
    private void pickContact(String lookupKey) {
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.getData());
        Uri picked = Uri.parse("content://com.android.contacts/data/7");
        shadowOf(a.getContentResolver()).setCursor(picked, cursor(new String[]{"data1", "display_name"}, "555", "Bob"));
        shadowOf(a.getContentResolver()).setCursor(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, "555"), cursor(new String[]{"_id", "lookup"}, 7L, lookupKey));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /**
     * Builds a cursor with one row whose values follow the column order given.
     */
    private static RoboCursor cursor(String[] columns, Object... row) {
        RoboCursor c = new RoboCursor();
        c.setColumnNames(Arrays.asList(columns));
        c.setResults(new Object[][]{row});
        return c;
    }

    private byte[] asset(String name) throws Exception {
        return a.getAssets().open("ringtones/" + name).readAllBytes();
    }

    /**
     * Sets every media source to a 5000 ms duration with no preparation delay before the activity
     * creates its player. ASSERT makes any call in an invalid player state fail the test instead
     * of being ignored. The wait lets the option list get its adapter before option is used.
     */
    private void start(int pos, String list) {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("ringPos", pos).putExtra("list_type", list);
        a = Robolectric.buildActivity(DetailsActivity.class, i).setup().get();
        shadowOf(a.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        assertTrue(Idle.until(() -> a.binding.setOptionRecycler.getAdapter() != null));
    }

    /**
     * By the tests' use, positions 0–5 are ringtone, alarm, notification, contact, download and
     * share; a holder that has not been laid out would be null and throw here.
     */
    private void option(int i) {
        a.binding.setOptionRecycler.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /**
     * Waits for a showing dialog other than the last one seen, records it, and reads its data
     * binding from the tag the binding keeps on the content view's first child.
     */
    private SuccessBaseBinding result() {
        assertTrue(Idle.until(() -> a.resultDialog != seen && a.resultDialog.isShowing()));
        seen = a.resultDialog;
        return (SuccessBaseBinding) ((android.view.ViewGroup) seen.findViewById(android.R.id.content)).getChildAt(0).getTag(R.id.dataBinding);
    }

    private static String s(android.view.View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Gives the resource id the image's current drawable was created from, so icons can be
     * compared by resource.
     */
    private static int icon(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }
}
