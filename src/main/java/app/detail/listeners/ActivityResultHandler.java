/*
 * Receives the results delivered to DetailsActivity's activity-result and permission launchers and
 * decides the next step toward setting a ringtone, downloading a tone or assigning one to a
 * contact. The action number fixed at construction picks the branch and the type the result object
 * is cast to. Each permission branch re-checks the current grant through ShareUtils. It then calls
 * back into the activity's pickContact, setRingtone or downloadTone for the tone at
 * getCurrentPosition(), or shows a message on binding.i when access is still missing. The
 * remaining branch reads a picked contact and hands it to SetContactRingtoneTask on the activity's
 * lifecycle scope.
 */
package app.detail.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewbinding.DetailsBinding;
import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity;
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

import java.util.Map;

import builders.CoroutineBuilders;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import utils.ShareUtils;

/**
 * One instance serves one launcher. The int given to the constructor must match the result type
 * that launcher produces, because each branch casts obj without checking and a mismatch throws
 * ClassCastException.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final int action;
    public final DetailsActivity activity;

    public ActivityResultHandler(DetailsActivity detailsActivity, int i) {
        this.action = i;
        this.activity = detailsActivity;
    }

    // action tells which launcher of the activity this callback was registered for
    @Override
    public final void onActivityResult(Object obj) {
        Uri data;
        int action = this.action;
        int typeIndex = DetailsActivity.defaultTypeIndex;
        DetailsActivity activity = this.activity;
        switch (action) {
            case 0:
                // The ActivityResult's code is never read here; whether to continue depends only
                // on canWriteSettings, checked at the moment the callback runs.
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (ShareUtils.canWriteSettings(activity)) {
                    if (Intrinsics.areEqual(activity.selectedType, "TYPE_CONTACT_RINGTONE")) {
                        // From API 29 a contact ringtone needs only the two contacts permissions.
                        // Below that, storage is needed as well, so the combined launcher asks for
                        // all four at once. When the needed grants are already held, control falls
                        // through to pickContact.
                        if (Build.VERSION.SDK_INT >= 29) {
                            if (!ShareUtils.hasContactsPermission(activity)) {
                                activity.contactsPermissionLauncher.launch(new String[]{"android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS"});
                                return;
                            }
                        } else if (!ShareUtils.hasStoragePermission(activity) || !ShareUtils.hasContactsPermission(activity)) {
                            activity.allPermissionsLauncher.launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS"});
                            return;
                        }
                        activity.pickContact();
                        return;
                    }
                    // For other types, storage permission is asked for only on API 23 to 28.
                    // Runtime permissions start at 23, and from 29 this path does not request
                    // storage at all.
                    if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT <= 28 && !ShareUtils.hasStoragePermission(activity)) {
                        activity.storagePermissionLauncher.launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
                        return;
                    }
                    // The tone is the toneList entry at getCurrentPosition() when the result
                    // arrives, not when the request was made.
                    activity.setRingtone(activity.selectedType, (ToneModel) activity.toneList.get(activity.getCurrentPosition()));
                    return;
                }
                // Write-settings access is still missing, so the user is told through a message
                // anchored on binding.i. A null binding means the property was never initialised,
                // and the call throws instead of skipping the message.
                DetailsBinding binding = activity.binding;
                if (binding != null) {
                    ShareUtils.showMessage(activity, (CoordinatorLayout) binding.i, "The Ringtone could not be set because permission was not granted");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                // As in case 0, canWriteSettings decides rather than the delivered Boolean. Unlike
                // case 0, no further permission request is made: a contact ringtone goes straight
                // to pickContact and any other type to setRingtone.
                Boolean isGranted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (ShareUtils.canWriteSettings(activity)) {
                    if (Intrinsics.areEqual(activity.selectedType, "TYPE_CONTACT_RINGTONE")) {
                        activity.pickContact();
                        return;
                    } else {
                        activity.setRingtone(activity.selectedType, (ToneModel) activity.toneList.get(activity.getCurrentPosition()));
                        return;
                    }
                } else {
                    DetailsBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        ShareUtils.showMessage(activity, (CoordinatorLayout) binding2.i, "The Ringtone could not be set because permission was not granted");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            case 2:
                // After a storage grant, the selected type chooses the follow-up. "Download" saves
                // the tone, a contact ringtone picks a contact, and anything else is set as a
                // ringtone. hasStoragePermission decides, not the individual entries of the map.
                Map<String, Boolean> permissions = (Map) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (ShareUtils.hasStoragePermission(activity)) {
                    String selectedType = activity.selectedType;
                    if (Intrinsics.areEqual(selectedType, "Download")) {
                        activity.downloadTone(activity.selectedType, (ToneModel) activity.toneList.get(activity.getCurrentPosition()));
                        return;
                    } else if (Intrinsics.areEqual(selectedType, "TYPE_CONTACT_RINGTONE")) {
                        activity.pickContact();
                        return;
                    } else {
                        activity.setRingtone(activity.selectedType, (ToneModel) activity.toneList.get(activity.getCurrentPosition()));
                        return;
                    }
                } else {
                    DetailsBinding binding3 = activity.binding;
                    if (binding3 != null) {
                        ShareUtils.showMessage(activity, (CoordinatorLayout) binding3.i, "The Ringtone could not be set because permission was not granted");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            case 3:
                Map<String, Boolean> permissions2 = (Map) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Both groups must be held, the same four permissions allPermissionsLauncher
                // requests. If either group is still denied, the message names the contact
                // ringtone.
                if (ShareUtils.hasStoragePermission(activity) && ShareUtils.hasContactsPermission(activity)) {
                    activity.pickContact();
                    return;
                }
                DetailsBinding binding4 = activity.binding;
                if (binding4 != null) {
                    ShareUtils.showMessage(activity, (CoordinatorLayout) binding4.i, "The Contact Ringtone could not be set because all permission was not granted");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                Map<String, Boolean> permissions3 = (Map) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only contacts access is checked, matching the two permissions
                // contactsPermissionLauncher requests.
                if (ShareUtils.hasContactsPermission(activity)) {
                    activity.pickContact();
                    return;
                }
                DetailsBinding binding5 = activity.binding;
                if (binding5 != null) {
                    ShareUtils.showMessage(activity, (CoordinatorLayout) binding5.i, "The Contact Ringtone could not be set because permission was not granted");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // The default branch handles a contact pick. A result code of -1 is
                // Activity.RESULT_OK. A cancel, a missing Intent or an Intent without a data Uri
                // ends quietly with nothing set.
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        data = intent.getData();
                    } else {
                        data = null;
                    }
                    if (data != null) {
                        Cursor query = activity.getContentResolver().query(data, null, null, null, null);
                        if (query != null) {
                            // Only the first row is read. Its data1 and display_name strings go
                            // with the activity to SetContactRingtoneTask, launched in the
                            // activity's lifecycle scope so it is cancelled with the activity.
                            if (query.moveToFirst()) {
                                String contactData = query.getString(query.getColumnIndex("data1"));
                                String displayName = query.getString(query.getColumnIndex("display_name"));
                                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new SetContactRingtoneTask(activity, contactData, displayName, null), 3);
                            }
                            // The cursor is closed whether or not a row was found; the task
                            // receives only the two strings copied out of it.
                            query.close();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
