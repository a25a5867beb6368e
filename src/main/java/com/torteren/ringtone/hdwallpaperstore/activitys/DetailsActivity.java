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

import androidx.activity.result.d_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.b4_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import actions.ConfirmClickListener;

import callbacks.DetailsItemClickListener;
import callbacks.SuccessHandler;

import com.google.android.gms.internal.ads.g40;
import com.google.android.material.button.MaterialButton;
import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.model.LoadingModel;
import com.torteren.ringtone.hdwallpaperstore.model.SuccessModel;
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

import d.a_2;
import d.b_2;
import d.c_2;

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

import f.AppCompatActivity;
import f.y0_2;

import j8.ExtraHelper;

import java.util.List;

import ld.p_2;

import pager.PageChangeCallback;

import qc.g_2;

import utils.ShareUtils;

import za.l_2;

public final class DetailsActivity extends AppCompatActivity implements SuccessHandler, DetailsItemClickListener {
   public static final int defaultTypeIndex = 0;
   public g40 binding;
   public MediaPlayer mediaPlayer;
   public List tones = g_2.w;
   public final Handler handler = new Handler(Looper.getMainLooper());
   public SuccessDialog resultDialog;
   public LoadingDialog loadingDialog;
   public String selectedType = "TYPE_RINGTONE";
   public ExtraHelper extraHelper;
   public final d_2 writeSettingsLauncher;
   public final d_2 writePermissionLauncher;
   public final d_2 storagePermissionLauncher;
   public final d_2 notificationPermissionLauncher;
   public final d_2 contactsPermissionLauncher;
   public final d_2 contactPickerLauncher;

   /**
    * Launchers are registered in the constructor so that they exist before the activity starts, as
    * the Activity Result API requires. Each ActivityResultHandler index 0–5 tells the shared
    * handler which launcher's result it is receiving.
    */
   public DetailsActivity() {
      c_2 settingsContract = new c_2();
      this.writeSettingsLauncher = this.k(new ActivityResultHandler(this, 0), settingsContract);
      b_2 permissionContract = new b_2(0);
      this.writePermissionLauncher = this.k(new ActivityResultHandler(this, 1), permissionContract);
      a_2 storageContract = new a_2();
      this.storagePermissionLauncher = this.k(new ActivityResultHandler(this, 2), storageContract);
      a_2 notificationContract = new a_2();
      this.notificationPermissionLauncher = this.k(new ActivityResultHandler(this, 3), notificationContract);
      a_2 contactsContract = new a_2();
      this.contactsPermissionLauncher = this.k(new ActivityResultHandler(this, 4), contactsContract);
      c_2 pickerContract = new c_2();
      this.contactPickerLauncher = this.k(new ActivityResultHandler(this, 5), pickerContract);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View root = this.getLayoutInflater().inflate(R.layout.activity_details_phone, null, false);
      int missingId;
      // Each view is looked up in turn. missingId is updated before every lookup, so a break
      // leaves the id of the first absent view for the exception below.
      bindViews: {
         missingId = R.id.ad_view_container;
         FrameLayout adViewContainer = (FrameLayout) u7.b_2.h(root, R.id.ad_view_container);
         if (adViewContainer == null) {
            break bindViews;
         }
         missingId = R.id.bt_next;
         AppCompatImageView btNext = (AppCompatImageView) u7.b_2.h(root, R.id.bt_next);
         if (btNext == null) {
            break bindViews;
         }
         missingId = R.id.bt_preview;
         AppCompatImageView btPreview = (AppCompatImageView) u7.b_2.h(root, R.id.bt_preview);
         if (btPreview == null) {
            break bindViews;
         }
         missingId = R.id.cardView;
         CardView cardView = (CardView) u7.b_2.h(root, R.id.cardView);
         if (cardView == null) {
            break bindViews;
         }
         missingId = R.id.cardView2;
         CardView cardView2 = (CardView) u7.b_2.h(root, R.id.cardView2);
         if (cardView2 == null) {
            break bindViews;
         }
         missingId = R.id.duration_text;
         AppCompatTextView durationText = (AppCompatTextView) u7.b_2.h(root, R.id.duration_text);
         if (durationText == null) {
            break bindViews;
         }
         missingId = R.id.favorite;
         AppCompatImageView favorite = (AppCompatImageView) u7.b_2.h(root, R.id.favorite);
         if (favorite == null) {
            break bindViews;
         }
         missingId = R.id.msg;
         CoordinatorLayout msg = (CoordinatorLayout) u7.b_2.h(root, R.id.msg);
         if (msg == null) {
            break bindViews;
         }
         missingId = R.id.nestedScrollView;
         NestedScrollView nestedScrollView = (NestedScrollView) u7.b_2.h(root, R.id.nestedScrollView);
         if (nestedScrollView == null) {
            break bindViews;
         }
         missingId = R.id.play_pause;
         AppCompatImageView playPause = (AppCompatImageView) u7.b_2.h(root, R.id.play_pause);
         if (playPause == null) {
            break bindViews;
         }
         missingId = R.id.progress_bar;
         SeekBar progressBar = (SeekBar) u7.b_2.h(root, R.id.progress_bar);
         if (progressBar == null) {
            break bindViews;
         }
         missingId = R.id.progress_text;
         AppCompatTextView progressText = (AppCompatTextView) u7.b_2.h(root, R.id.progress_text);
         if (progressText == null) {
            break bindViews;
         }
         missingId = R.id.show_set_option_recycle_view;
         RecyclerView setOptionRecycler = (RecyclerView) u7.b_2.h(root, R.id.show_set_option_recycle_view);
         if (setOptionRecycler == null) {
            break bindViews;
         }
         missingId = R.id.v1;
         LinearLayoutCompat v1Layout = (LinearLayoutCompat) u7.b_2.h(root, R.id.v1);
         if (v1Layout == null) {
            break bindViews;
         }
         missingId = R.id.view_pager2;
         ViewPager2 viewPager = (ViewPager2) u7.b_2.h(root, R.id.view_pager2);
         if (viewPager == null) {
            break bindViews;
         }

         // The cast assumes the layout's root element is a ConstraintLayout.
         ConstraintLayout rootLayout = (ConstraintLayout) root;
         this.binding = new g40(rootLayout, adViewContainer, btNext, btPreview, cardView, cardView2, durationText,
                 favorite, msg, nestedScrollView, playPause, progressBar, progressText, setOptionRecycler, v1Layout,
                 viewPager);
         this.setContentView(rootLayout);
         y0_2 actionBar = this.n();
         if (actionBar != null) {
            // show the home (up) button in the action bar
            b4_2 toolbar = (b4_2) actionBar.o;
            int displayOptions = toolbar.b;
            // Setting bit 4 on the toolbar's display options turns on the home-as-up arrow. The OR
            // keeps the other option bits unchanged.
            actionBar.r = true;
            toolbar.a(displayOptions & ~4 | 4);
         }

         // The player is created before the loading task starts, because onDestroy releases it
         // unconditionally.
         this.mediaPlayer = new MediaPlayer();
         // The details load runs in a coroutine scoped to this activity's lifecycle, so it does
         // not outlive the activity.
         p_2.y(l_2.B(this), null, new LoadDetailsTask(this, null), 3);
         ViewPager2 pager = (ViewPager2) this.binding.p;
         PageChangeCallback pageChangeCallback = new PageChangeCallback(this);
         // registers the page change callback on the pager
         ((List) pager.y.b).add(pageChangeCallback);
         ((AppCompatImageView) this.binding.k).setOnClickListener(new DetailsClickListener(this, 0));
         ((AppCompatImageView) this.binding.c).setOnClickListener(new DetailsClickListener(this, 1));
         ((AppCompatImageView) this.binding.d).setOnClickListener(new DetailsClickListener(this, 2));
         ((AppCompatImageView) this.binding.h).setOnClickListener(new DetailsClickListener(this, 3));
         // A normal return skips the exception below. Falling out of the labeled block always
         // means a view was missing.
         return;
      }

      // This mirrors view-binding behaviour: a missing required view fails fast, naming the
      // resource.
      String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onDestroy() {
      // Pending handler callbacks are dropped before the player is released, so none of them can
      // touch the player afterwards. Dialogs still showing are dismissed to avoid leaking the
      // activity window.
      super.onDestroy();
      this.handler.removeCallbacksAndMessages(null);
      this.mediaPlayer.release();
      LoadingDialog loading = this.loadingDialog;
      if (loading != null && loading.shown) {
         loading.dismiss();
      }

      SuccessDialog result = this.resultDialog;
      if (result != null && result.shown) {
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
      // The up button simply finishes the activity; it has no parent navigation.
      if (itemId == android.R.id.home) {
         this.finish();
         return true;
      }
      if (itemId == R.id.rate_us) {
         CoordinatorLayout msg = (CoordinatorLayout) this.binding.i;
         ShareUtils.showRateUs(this, msg, false);
         return true;
      }
      if (itemId == R.id.more_apps) {
         CoordinatorLayout msg = (CoordinatorLayout) this.binding.i;
         ShareUtils.showMoreApps(this, msg);
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   /**
    * This is the pager's current page index, which is used as the index into tones.
    */
   public final int getCurrentPosition() {
      return ((ViewPager2) this.binding.p).getCurrentItem();
   }

   public final void checkPermissionsForType(int option) {
      String type;
      String title;
      String desc;
      int sdkInt;
      switch (option) {
         // Options 0–2 share one shape: WRITE_SETTINGS is checked first, then storage on API
         // 23–28. selectedType is recorded before each dialog so the permission callback can
         // resume the same tone type. Only the fall-through path reaches setRingtone below.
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

            // Storage permission is only requested on API 23–28. Below 23 it is granted at
            // install, and from 29 on it is not checked for this flow.
            sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 23 && sdkInt <= 28 && !ShareUtils.hasStoragePermission(this)) {
               this.selectedType = "TYPE_RINGTONE";
               title = this.getString(R.string.storage_permission_title);
               desc = this.getString(R.string.storage_permission_des_ring);
               this.showPermissionDialog(title, desc, new PermissionRequestTask(this, 3));
               return;
            }
            break;
         // Contact ringtone needs WRITE_SETTINGS first. On API 23–28 it also needs both storage
         // and contacts permission, and on 29+ only contacts permission. Only when every check
         // passes does it reach pickContact.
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
         case 3:
            if (ShareUtils.canWriteSettings(this)) {
               sdkInt = Build.VERSION.SDK_INT;
               if (sdkInt >= 23 && sdkInt <= 28) {
                  // Reached only when at least one of storage or contacts permission is missing.
                  // Each branch asks for just the missing ones, with a distinct
                  // PermissionRequestTask code per combination.
                  if (!ShareUtils.hasStoragePermission(this) || !ShareUtils.hasContactsPermission(this)) {
                     if (!ShareUtils.hasStoragePermission(this)) {
                        if (ShareUtils.hasContactsPermission(this)) {
                           // This repeats the outer storage check, so the dialog is always shown
                           // here. selectedType is set so the result handler knows which action to
                           // resume.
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

                     // Storage is granted here, and since the outer condition held, contacts is
                     // missing, so this early return is never taken in practice.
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
            sdkInt = Build.VERSION.SDK_INT;
            // No prompt is shown outside API 23–28 or once storage is granted. The download
            // proceeds for the tone under the current pager page.
            if (sdkInt < 23 || sdkInt > 28 || ShareUtils.hasStoragePermission(this)) {
               this.downloadTone("Download", (ToneModel) this.tones.get(this.getCurrentPosition()));
               return;
            }

            this.selectedType = "Download";
            title = this.getResources().getString(R.string.storage_permission_title);
            desc = this.getResources().getString(R.string.storage_permission_des);
            this.showPermissionDialog(title, desc, new PermissionRequestTask(this, 2));
            return;
         // Sharing needs no permission, so it runs immediately in a lifecycle-scoped coroutine.
         case 5:
            p_2.y(l_2.B(this), null, new ShareWallpaperTask(this, null), 3);
            return;
         default:
            return;
      }

      // Reached only from cases 0–2 once every permission check has passed. The tone is looked up
      // by the current pager position, so tones must already hold that index.
      this.setRingtone(type, (ToneModel) this.tones.get(this.getCurrentPosition()));
   }

   /**
    * On API 23+ WRITE_SETTINGS cannot be granted at runtime. The system settings screen for this
    * package is opened instead, and its result comes back on writeSettingsLauncher. Older releases
    * use the plain permission launcher.
    */
   public static final void requestWriteSettings(DetailsActivity activity) {
      Object input;
      d_2 launcher;
      if (Build.VERSION.SDK_INT >= 23) {
         Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
         input = intent;
         intent.setData(Uri.parse("package:" + activity.getPackageName()));
         launcher = activity.writeSettingsLauncher;
      } else {
         launcher = activity.writePermissionLauncher;
         input = "android.permission.WRITE_SETTINGS";
      }

      launcher.w(input);
   }

   public final void pickContact() {
      Intent intent = new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
      this.contactPickerLauncher.w(intent);
   }

   public final void setRingtone(String type, ToneModel tone) {
      p_2.y(l_2.B(this), null, new SetRingtoneTask(this, tone, type, null), 3);
   }

   public final void downloadTone(String type, ToneModel tone) {
      p_2.y(l_2.B(this), null, new DownloadRingtoneTask(this, tone, type, null), 3);
   }

   /**
    * The favorite state is looked up by pager position, not by tone identity.
    */
   public final void updateFavoriteIcon(int position) {
      AppCompatImageView favoriteView;
      int iconRes;
      if (ShareUtils.isFavorite(this, position)) {
         favoriteView = (AppCompatImageView) this.binding.h;
         iconRes = R.drawable.ic_favorite;
      } else {
         favoriteView = (AppCompatImageView) this.binding.h;
         iconRes = R.drawable.ic_favorite_border;
      }

      favoriteView.setImageResource(iconRes);
   }

   /**
    * Each call replaces the stored dialog reference, so onDestroy only dismisses the most recent
    * one.
    */
   public final void showLoading(String message) {
      LoadingDialog dialog = new LoadingDialog(this, new LoadingModel(message));
      this.loadingDialog = dialog;
      dialog.show();
   }

   /**
    * The transparent background lets the layout's own shape show through. OK runs onConfirm and
    * closes the dialog; Cancel only dismisses it.
    */
   public final void showPermissionDialog(String title, String description, PermissionRequestTask onConfirm) {
      Dialog dialog = new Dialog(this);
      dialog.setContentView(R.layout.utils_permission_dialog_phone);
      AppCompatTextView titleView = (AppCompatTextView) dialog.findViewById(R.id.pd_title);
      AppCompatTextView descriptionView = (AppCompatTextView) dialog.findViewById(R.id.pd_description);
      MaterialButton cancelButton = (MaterialButton) dialog.findViewById(R.id.pd_cancel);
      MaterialButton okButton = (MaterialButton) dialog.findViewById(R.id.pd_ok);
      Window window = dialog.getWindow();
      if (window != null) {
         window.setBackgroundDrawable(new ColorDrawable(0));
      }

      titleView.setText(title);
      descriptionView.setText(description);
      cancelButton.setOnClickListener(new DialogDismissListener(dialog, 0));
      okButton.setOnClickListener(new ConfirmClickListener(onConfirm, 1, dialog));
      dialog.show();
   }

   /**
    * The stored rate-us flag is passed in so the dialog can adapt when the user has already rated.
    * The dialog is kept in resultDialog so onDestroy can dismiss it.
    */
   public static final void showSuccessDialog(DetailsActivity activity, String msg) {
      SharedPreferences prefs = activity.getSharedPreferences("ratting_done", 0);
      boolean rateUsClicked = prefs.getBoolean("ratting_done_key", false);
      SuccessDialog dialog = new SuccessDialog(
              activity,
              new SuccessModel(true, rateUsClicked, "Success", msg),
              activity
      );
      activity.resultDialog = dialog;
      dialog.show();
      ShareUtils.onResultShown(activity);
   }

   /**
    * This is the same flow as showSuccessDialog, but with success set to false and a "Failed"
    * title.
    */
   public static final void showFailureDialog(DetailsActivity activity, String msg) {
      SharedPreferences prefs = activity.getSharedPreferences("ratting_done", 0);
      boolean rateUsClicked = prefs.getBoolean("ratting_done_key", false);
      SuccessDialog dialog = new SuccessDialog(
              activity,
              new SuccessModel(false, rateUsClicked, "Failed", msg),
              activity
      );
      activity.resultDialog = dialog;
      dialog.show();
      ShareUtils.onResultShown(activity);
   }
}
