/*
 * Shows a pager of tones with playback controls, and lets the user set the current tone as
 * ringtone, alarm, notification or contact ringtone, download it, or share it, asking for any
 * needed permissions first. onCreate binds the layout, creates the MediaPlayer and starts a
 * lifecycle-scoped load task. Taps and menu items then route into checkPermissionsForType, which
 * either shows a permission dialog or launches a set, download or share task for the tone at the
 * pager's current position. Permission and picker outcomes arrive through six result launchers
 * registered at construction, each with its own ActivityResultHandler index. Results appear in a
 * SuccessDialog whose buttons call back into onPrimaryClick and onSecondaryClick, while toneList,
 * selectedType and the two dialog fields are shared across these steps.
 */
package com.torteren.ringtone.hdwallpaperstore.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import actions.ConfirmClickListener;

import app.listeners.DetailsItemClickListener;
import handlers.SuccessHandler;

import viewbinding.DetailsBinding;
import com.google.android.material.button.MaterialButton;
import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.model.LoadingModel;
import com.torteren.ringtone.hdwallpaperstore.model.SuccessModel;
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

import app.detail.listeners.ActivityResultHandler;
import app.detail.listeners.DetailsClickListener;
import app.detail.listeners.DialogDismissListener;
import app.detail.listeners.DownloadRingtoneTask;
import app.detail.listeners.LoadDetailsTask;
import app.detail.listeners.PermissionRequestTask;
import app.detail.listeners.SetRingtoneTask;
import app.detail.listeners.ShareWallpaperTask;

import app.favorite.ui.LoadingDialog;
import dialogs.SuccessDialog;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import helpers.SharedWorker;

import java.util.Collections;
import java.util.List;

import builders.CoroutineBuilders;

import pager.PageChangeCallback;

import utils.ShareUtils;

import androidx.lifecycle.LifecycleOwnerKt;

public final class DetailsActivity extends AppCompatActivity implements SuccessHandler, DetailsItemClickListener {
   public static final int defaultTypeIndex = 0;
   public DetailsBinding binding;
   /**
    * Created in onCreate and released in onDestroy, so it is null before onCreate runs and
    * unusable after onDestroy; any use must fall between the two.
    */
   public MediaPlayer mediaPlayer;
   /**
    * Starts as an immutable empty list, so indexing it by the pager position throws until a loaded
    * list replaces it; the set and download paths index it directly with getCurrentPosition.
    */
   public List<ToneModel> toneList = Collections.emptyList();
   /**
    * Bound to the main looper, so posted work runs on the UI thread; onDestroy removes every
    * pending callback and message on it.
    */
   public final Handler handler = new Handler(Looper.getMainLooper());
   /**
    * Kept so onPrimaryClick and onSecondaryClick can dismiss the dialog that is showing, and so
    * onDestroy can close one still on screen.
    */
   public SuccessDialog resultDialog;
   public LoadingDialog loadingDialog;
   /**
    * Records which action a permission dialog was raised for; it is written just before such a
    * dialog is shown and defaults to the ringtone type.
    */
   public String selectedType = "TYPE_RINGTONE";
   public SharedWorker worker;
   /**
    * All six launchers are final and assigned in the constructor because registerForActivityResult
    * must be called before the activity reaches STARTED; registering later, such as in a click
    * handler, throws an IllegalStateException.
    */
   public final ActivityResultLauncher writeSettingsLauncher;
   public final ActivityResultLauncher writePermissionLauncher;
   public final ActivityResultLauncher storagePermissionLauncher;
   public final ActivityResultLauncher allPermissionsLauncher;
   public final ActivityResultLauncher contactsPermissionLauncher;
   public final ActivityResultLauncher contactPickerLauncher;

   public DetailsActivity() {
      // Each launcher gets an ActivityResultHandler with a distinct index from 0 to 5, in the same
      // order as the field declarations, so an index must stay matched to its contract.
      StartActivityForResult settingsContract = new StartActivityForResult();
      this.writeSettingsLauncher = this.registerForActivityResult(settingsContract, new ActivityResultHandler(this, 0));
      RequestPermission permissionContract = new RequestPermission();
      // RequestPermission takes a single permission name as input; requestWriteSettings uses this
      // launcher only below API 23.
      this.writePermissionLauncher = this.registerForActivityResult(permissionContract, new ActivityResultHandler(this, 1));
      RequestMultiplePermissions storageContract = new RequestMultiplePermissions();
      // RequestMultiplePermissions expects an array of permission names as its launch input, and
      // so do the next two launchers.
      this.storagePermissionLauncher = this.registerForActivityResult(storageContract, new ActivityResultHandler(this, 2));
      RequestMultiplePermissions notificationContract = new RequestMultiplePermissions();
      this.allPermissionsLauncher = this.registerForActivityResult(notificationContract, new ActivityResultHandler(this, 3));
      RequestMultiplePermissions contactsContract = new RequestMultiplePermissions();
      this.contactsPermissionLauncher = this.registerForActivityResult(contactsContract, new ActivityResultHandler(this, 4));
      StartActivityForResult pickerContract = new StartActivityForResult();
      // Launched by pickContact with a PICK intent over phone-number rows.
      this.contactPickerLauncher = this.registerForActivityResult(pickerContract, new ActivityResultHandler(this, 5));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated with no parent and attached later by setContentView.
      View root = this.getLayoutInflater().inflate(R.layout.activity_details_phone, null, false);
      // missingId is set to each view's id just before that view is looked up, so when a lookup
      // returns null the break leaves the labelled block with missingId naming that view, and the
      // code after the block throws.
      int missingId;
      bindViews: {
         missingId = R.id.ad_view_container;
         FrameLayout adViewContainer = (FrameLayout) util.Utils.findChildViewById(root, R.id.ad_view_container);
         if (adViewContainer == null) {
            break bindViews;
         }
         missingId = R.id.bt_next;
         AppCompatImageView btNext = (AppCompatImageView) util.Utils.findChildViewById(root, R.id.bt_next);
         if (btNext == null) {
            break bindViews;
         }
         missingId = R.id.bt_preview;
         AppCompatImageView btPreview = (AppCompatImageView) util.Utils.findChildViewById(root, R.id.bt_preview);
         if (btPreview == null) {
            break bindViews;
         }
         missingId = R.id.cardView;
         CardView cardView = (CardView) util.Utils.findChildViewById(root, R.id.cardView);
         if (cardView == null) {
            break bindViews;
         }
         missingId = R.id.cardView2;
         CardView cardView2 = (CardView) util.Utils.findChildViewById(root, R.id.cardView2);
         if (cardView2 == null) {
            break bindViews;
         }
         missingId = R.id.duration_text;
         AppCompatTextView durationText = (AppCompatTextView) util.Utils.findChildViewById(root, R.id.duration_text);
         if (durationText == null) {
            break bindViews;
         }
         missingId = R.id.favorite;
         AppCompatImageView favorite = (AppCompatImageView) util.Utils.findChildViewById(root, R.id.favorite);
         if (favorite == null) {
            break bindViews;
         }
         missingId = R.id.msg;
         CoordinatorLayout msg = (CoordinatorLayout) util.Utils.findChildViewById(root, R.id.msg);
         if (msg == null) {
            break bindViews;
         }
         missingId = R.id.nestedScrollView;
         NestedScrollView nestedScrollView = (NestedScrollView) util.Utils.findChildViewById(root, R.id.nestedScrollView);
         if (nestedScrollView == null) {
            break bindViews;
         }
         missingId = R.id.play_pause;
         AppCompatImageView playPause = (AppCompatImageView) util.Utils.findChildViewById(root, R.id.play_pause);
         if (playPause == null) {
            break bindViews;
         }
         missingId = R.id.progress_bar;
         SeekBar progressBar = (SeekBar) util.Utils.findChildViewById(root, R.id.progress_bar);
         if (progressBar == null) {
            break bindViews;
         }
         missingId = R.id.progress_text;
         AppCompatTextView progressText = (AppCompatTextView) util.Utils.findChildViewById(root, R.id.progress_text);
         if (progressText == null) {
            break bindViews;
         }
         missingId = R.id.show_set_option_recycle_view;
         RecyclerView setOptionRecycler = (RecyclerView) util.Utils.findChildViewById(root, R.id.show_set_option_recycle_view);
         if (setOptionRecycler == null) {
            break bindViews;
         }
         missingId = R.id.v1;
         LinearLayoutCompat v1Layout = (LinearLayoutCompat) util.Utils.findChildViewById(root, R.id.v1);
         if (v1Layout == null) {
            break bindViews;
         }
         missingId = R.id.view_pager2;
         ViewPager2 viewPager = (ViewPager2) util.Utils.findChildViewById(root, R.id.view_pager2);
         if (viewPager == null) {
            break bindViews;
         }

         // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
         // ClassCastException here.
         ConstraintLayout rootLayout = (ConstraintLayout) root;
         this.binding = new DetailsBinding(rootLayout, adViewContainer, btNext, btPreview, cardView, cardView2, durationText,
                 favorite, msg, nestedScrollView, playPause, progressBar, progressText, setOptionRecycler, v1Layout,
                 viewPager);
         this.setContentView(rootLayout);
         ActionBar actionBar = this.getSupportActionBar();
         if (actionBar != null) {
            // show the home (up) button in the action bar
            actionBar.setDisplayHomeAsUpEnabled(true);
         }

         // Must exist before onDestroy, which releases it without a null check.
         this.mediaPlayer = new MediaPlayer();
         // Loading runs in the activity's lifecycle scope instead of blocking onCreate.
         CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new LoadDetailsTask(this, null), 3);
         ViewPager2 pager = (ViewPager2) this.binding.p;
         PageChangeCallback pageChangeCallback = new PageChangeCallback(this);
         // registers the page change callback on the pager
         pager.registerOnPageChangeCallback(pageChangeCallback);
         ((AppCompatImageView) this.binding.k).setOnClickListener(new DetailsClickListener(this, 0));
         // Next and previous taps go to DetailsClickListener indices 1 and 2; the other two views
         // bound here use 0 and 3, and the index is the only thing telling the listeners apart.
         this.binding.btNext.setOnClickListener(new DetailsClickListener(this, 1));
         this.binding.btPreview.setOnClickListener(new DetailsClickListener(this, 2));
         ((AppCompatImageView) this.binding.h).setOnClickListener(new DetailsClickListener(this, 3));
         return;
      }

      // Reached only through a break; getResourceName turns the id into its full
      // package:type/entry name for the message.
      String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Passing null removes every pending callback and message, so delayed work posted to the
      // handler cannot run after the activity is destroyed.
      this.handler.removeCallbacksAndMessages(null);
      // release frees the player's native resources; the player cannot be used after this call.
      this.mediaPlayer.release();
      LoadingDialog loading = this.loadingDialog;
      // Dialogs still showing are dismissed so their windows do not outlive the activity; each
      // field stays null if its dialog was never created.
      if (loading != null && loading.showing) {
         loading.dismiss();
      }

      SuccessDialog result = this.resultDialog;
      if (result != null && result.showing) {
         result.dismiss();
      }
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.details_menu, menu);
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      // android.R.id.home is the up button enabled in onCreate; finishing returns to whatever
      // screen is below this one.
      if (itemId == android.R.id.home) {
         this.finish();
         return true;
      }
      if (itemId == R.id.rate_us) {
         // The cast CoordinatorLayout from the binding is passed to ShareUtils along with the
         // activity; the more-apps branch passes the same view.
         CoordinatorLayout msg = (CoordinatorLayout) this.binding.i;
         ShareUtils.showRateUs(this, msg, false);
         return true;
      }
      if (itemId == R.id.more_apps) {
         CoordinatorLayout msg = (CoordinatorLayout) this.binding.i;
         ShareUtils.showMoreApps(this, msg);
         return true;
      }
      // Unhandled ids fall through to the framework default, which returns false.
      return super.onOptionsItemSelected(item);
   }

   /**
    * The pager's current page index, used directly as the index into toneList.
    */
   public final int getCurrentPosition() {
      return ((ViewPager2) this.binding.p).getCurrentItem();
   }

   /**
    * For options 0 to 2 the checks run in a fixed order: write-settings access first, then storage
    * only on API 23 to 28. The first missing one sets selectedType, shows a dialog and returns,
    * and only when both pass does the switch break to the shared setRingtone call. Example: option
    * 0 on API 26 with settings allowed but storage denied shows the storage dialog with task 3;
    * the same state on API 30 skips the storage check and sets the ringtone.
    */
   public final void checkPermissionsForType(int option) {
      String type;
      String title;
      String desc;
      int sdkInt;
      switch (option) {
         case 0:
            boolean canWriteRingtone = ShareUtils.canWriteSettings(this);
            type = "TYPE_RINGTONE";
            if (!canWriteRingtone) {
               this.selectedType = "TYPE_RINGTONE";
               title = this.getString(R.string.permission_title);
               desc = this.getString(R.string.write_setting_description);
               this.showPermissionDialog(title, desc, new PermissionRequestTask(this, 4));
               return;
            }

            // Storage is checked only on API 23 through 28. Below 23, permissions are granted at
            // install, and from 29 up this path does not ask for storage.
            sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 23 && sdkInt <= 28 && !ShareUtils.hasStoragePermission(this)) {
               this.selectedType = "TYPE_RINGTONE";
               title = this.getString(R.string.storage_permission_title);
               desc = this.getString(R.string.storage_permission_des_ring);
               this.showPermissionDialog(title, desc, new PermissionRequestTask(this, 3));
               return;
            }
            break;
         case 1:
            boolean canWriteAlarm = ShareUtils.canWriteSettings(this);
            type = "TYPE_ALARM";
            if (!canWriteAlarm) {
               this.selectedType = "TYPE_ALARM";
               title = this.getString(R.string.permission_title);
               desc = this.getString(R.string.write_setting_description);
               this.showPermissionDialog(title, desc, new PermissionRequestTask(this, 6));
               return;
            }

            sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 23 && sdkInt <= 28 && !ShareUtils.hasStoragePermission(this)) {
               this.selectedType = "TYPE_ALARM";
               title = this.getString(R.string.storage_permission_title);
               desc = this.getString(R.string.storage_permission_des_ring);
               this.showPermissionDialog(title, desc, new PermissionRequestTask(this, 5));
               return;
            }
            break;
         case 2:
            boolean canWriteNotification = ShareUtils.canWriteSettings(this);
            type = "TYPE_NOTIFICATION";
            if (!canWriteNotification) {
               this.selectedType = "TYPE_NOTIFICATION";
               title = this.getString(R.string.permission_title);
               desc = this.getString(R.string.write_setting_description);
               this.showPermissionDialog(title, desc, new PermissionRequestTask(this, 8));
               return;
            }

            sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 23 && sdkInt <= 28 && !ShareUtils.hasStoragePermission(this)) {
               this.selectedType = "TYPE_NOTIFICATION";
               title = this.getString(R.string.storage_permission_title);
               desc = this.getString(R.string.storage_permission_des_ring);
               this.showPermissionDialog(title, desc, new PermissionRequestTask(this, 7));
               return;
            }
            break;
         // Contact ringtone: without write-settings access the dialog with task 1 is shown. With
         // that access, API 23 to 28 needs storage and contacts, API 29 and up needs only
         // contacts, and lower APIs need neither; once these hold, pickContact opens the picker.
         // Example: API 27 with neither permission shows the combined dialog with task 11, while
         // API 31 with contacts granted goes straight to pickContact.
         case 3:
            if (ShareUtils.canWriteSettings(this)) {
               sdkInt = Build.VERSION.SDK_INT;
               if (sdkInt >= 23 && sdkInt <= 28) {
                  if (!ShareUtils.hasStoragePermission(this) || !ShareUtils.hasContactsPermission(this)) {
                     if (!ShareUtils.hasStoragePermission(this)) {
                        if (ShareUtils.hasContactsPermission(this)) {
                           if (!ShareUtils.hasStoragePermission(this)) {
                              this.selectedType = "TYPE_CONTACT_RINGTONE";
                              title = this.getResources().getString(R.string.storage_permission_title);
                              this.showPermissionDialog(title, "storage permission is required to set contact ringtone. click ok and allow", new PermissionRequestTask(this, 10));
                           }
                           return;
                        }

                        desc = this.getResources().getString(R.string.storage_and_contact_permission_des);
                        this.showPermissionDialog("Storage and Contacts Permission", desc, new PermissionRequestTask(this, 11));
                        return;
                     }

                     if (ShareUtils.hasContactsPermission(this)) {
                        return;
                     }

                     this.showPermissionDialog("Contacts Permission", "contacts permission is required to set contact ringtone. click ok and allow", new PermissionRequestTask(this, 9));
                     return;
                  }
               } else if (sdkInt >= 29 && !ShareUtils.hasContactsPermission(this)) {
                  this.showPermissionDialog("Contacts Permission", "contacts permission is required to set contact ringtone. click ok and allow", new PermissionRequestTask(this, 0));
                  return;
               }

               this.pickContact();
               return;
            }

            this.selectedType = "TYPE_CONTACT_RINGTONE";
            title = this.getResources().getString(R.string.permission_title);
            desc = this.getResources().getString(R.string.write_setting_description_contact);
            this.showPermissionDialog(title, desc, new PermissionRequestTask(this, 1));
            return;
         case 4:
            // Downloading needs no write-settings access, only storage on API 23 to 28; on other
            // APIs, or once storage is granted, the current tone downloads at once with type
            // Download.
            sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < 23 || sdkInt > 28 || ShareUtils.hasStoragePermission(this)) {
               this.downloadTone("Download", (ToneModel) this.toneList.get(this.getCurrentPosition()));
               return;
            }

            this.selectedType = "Download";
            title = this.getResources().getString(R.string.storage_permission_title);
            desc = this.getResources().getString(R.string.storage_permission_des);
            this.showPermissionDialog(title, desc, new PermissionRequestTask(this, 2));
            return;
         case 5:
            // Sharing skips every permission check and runs as a lifecycle-scoped task.
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ShareWallpaperTask(this, null), 3);
            return;
         default:
            return;
      }

      // Reached only from options 0 to 2, the only cases that break rather than return, so type is
      // always assigned here.
      this.setRingtone(type, (ToneModel) this.toneList.get(this.getCurrentPosition()));
   }

   /**
    * From API 23 on, WRITE_SETTINGS cannot be granted through a runtime prompt, so the system
    * settings screen is opened through writeSettingsLauncher; the package: URI points that screen
    * at this app. Older devices instead go through writePermissionLauncher with the permission
    * name as input.
    */
   public static final void requestWriteSettings(DetailsActivity activity) {
      Object input;
      ActivityResultLauncher launcher;
      if (Build.VERSION.SDK_INT >= 23) {
         Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
         input = intent;
         intent.setData(Uri.parse("package:" + activity.getPackageName()));
         launcher = activity.writeSettingsLauncher;
      } else {
         launcher = activity.writePermissionLauncher;
         input = "android.permission.WRITE_SETTINGS";
      }

      // The input must match the launcher's contract: an Intent for StartActivityForResult, or a
      // permission name for RequestPermission.
      launcher.launch(input);
   }

   public final void pickContact() {
      // Because the pick is limited to phone-number rows, the returned data points to a phone data
      // row rather than a whole contact.
      Intent intent = new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
      this.contactPickerLauncher.launch(intent);
   }

   public final void setRingtone(String type, ToneModel tone) {
      // Runs in the lifecycle scope with the type constant chosen by checkPermissionsForType.
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new SetRingtoneTask(this, tone, type, null), 3);
   }

   public final void downloadTone(String type, ToneModel tone) {
      // Same pattern as setRingtone, with the type passed through unchanged;
      // checkPermissionsForType passes Download.
      CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new DownloadRingtoneTask(this, tone, type, null), 3);
   }

   public final void updateFavoriteIcon(int position) {
      AppCompatImageView favoriteView;
      int iconRes;
      // Chooses the filled icon when ShareUtils.isFavorite reports the position as a favorite, and
      // the outline icon otherwise.
      if (ShareUtils.isFavorite(this, position)) {
         favoriteView = (AppCompatImageView) this.binding.h;
         iconRes = R.drawable.ic_favorite;
      } else {
         favoriteView = (AppCompatImageView) this.binding.h;
         iconRes = R.drawable.ic_favorite_border;
      }

      favoriteView.setImageResource(iconRes);
   }

   public final void showLoading(String message) {
      // Each call builds a new dialog and stores it in loadingDialog, which onDestroy dismisses if
      // it is still showing.
      LoadingDialog dialog = new LoadingDialog(this, new LoadingModel(message));
      this.loadingDialog = dialog;
      dialog.show();
   }

   public final void showPermissionDialog(String title, String description, PermissionRequestTask onConfirm) {
      // A new Dialog is built on each call. The layout must contain pd_title, pd_description,
      // pd_cancel and pd_ok, because the lookups are used without null checks.
      Dialog dialog = new Dialog(this);
      dialog.setContentView(R.layout.utils_permission_dialog_phone);
      AppCompatTextView titleView = (AppCompatTextView) dialog.findViewById(R.id.pd_title);
      AppCompatTextView descriptionView = (AppCompatTextView) dialog.findViewById(R.id.pd_description);
      MaterialButton cancelButton = (MaterialButton) dialog.findViewById(R.id.pd_cancel);
      MaterialButton okButton = (MaterialButton) dialog.findViewById(R.id.pd_ok);
      Window window = dialog.getWindow();
      if (window != null) {
         // A color of 0 is fully transparent, so only the layout's own background shows instead of
         // the default dialog frame.
         window.setBackgroundDrawable(new ColorDrawable(0));
      }

      titleView.setText(title);
      descriptionView.setText(description);
      // Cancel gets DialogDismissListener holding the dialog, and OK gets ConfirmClickListener
      // holding the task and the dialog; showing the dialog does not start onConfirm by itself.
      cancelButton.setOnClickListener(new DialogDismissListener(dialog, 0));
      okButton.setOnClickListener(new ConfirmClickListener(onConfirm, 1, dialog));
      dialog.show();
   }

   public static final void showSuccessDialog(DetailsActivity activity, String msg) {
      // Mode 0 is private mode, and the flag defaults to false when it has never been stored.
      SharedPreferences prefs = activity.getSharedPreferences("ratting_done", 0);
      boolean rateUsClicked = prefs.getBoolean("ratting_done_key", false);
      // The activity is passed both as the context and as the SuccessHandler for the dialog.
      SuccessDialog dialog = new SuccessDialog(
              activity,
              new SuccessModel(true, rateUsClicked, "Success", msg),
              activity
      );
      // Stored before show so the click callbacks and onDestroy reach this dialog.
      activity.resultDialog = dialog;
      dialog.show();
      // Called after the dialog is shown, on both the success and failure paths.
      ShareUtils.onResultShown(activity);
   }

   public static final void showFailureDialog(DetailsActivity activity, String msg) {
      SharedPreferences prefs = activity.getSharedPreferences("ratting_done", 0);
      boolean rateUsClicked = prefs.getBoolean("ratting_done_key", false);
      // Built like showSuccessDialog's dialog, but with a false first flag and the title Failed.
      SuccessDialog dialog = new SuccessDialog(
              activity,
              new SuccessModel(false, rateUsClicked, "Failed", msg),
              activity
      );
      activity.resultDialog = dialog;
      dialog.show();
      ShareUtils.onResultShown(activity);
   }

   /**
    * The result dialog's first button: rate us, or more apps once the user has rated.
    */
   @Override
   public final void onPrimaryClick(SuccessModel model) {
      // resultDialog is the last dialog stored by showSuccessDialog or showFailureDialog; it is
      // dismissed before ShareUtils opens the next screen.
      this.resultDialog.dismiss();
      if (model.moreApps) {
         ShareUtils.showMoreApps(this, this.binding.i);
      } else {
         ShareUtils.showRateUs(this, this.binding.i, false);
      }
   }

   /**
    * The result dialog's OK (success) or CLOSE (failure) button.
    */
   @Override
   public final void onSecondaryClick() {
      // Only dismisses; no further action follows on either outcome.
      this.resultDialog.dismiss();
   }
}
