/*
 * Routes clicks from the two adapters that share this listener, using the type given at
 * construction. Types 0 and 1 come from a RingtoneOptionAdapter row and its fab, and both ask
 * DetailsActivity to check permissions for the clicked position. Any other type comes from
 * SettingsAdapter and acts on the clicked settings position through the owning SettingsFragment.
 * That branch shows messages on the fragment's coordinator layout, starts a share chooser or opens
 * rating and more-apps views through ShareUtils. It can also build the feedback dialog by hand and
 * hand its send button to ActionClickListener type 1. Share and feedback check network
 * availability first and show the network error message when it is missing.
 */
package app.ui.list;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.detail.listeners.DialogDismissListener;
import app.favorite.ui.SettingsFragment;

import viewbinding.FeedbackDialogBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity;

import util.Utils;

import recycler.RecyclerAdapter;

import utils.ShareUtils;

public final class DetailsClickListener implements View.OnClickListener {
    /**
     * 0 and 1 mean the option row and its fab; every other value is treated as a settings row.
     */
    public final int type;
    /**
     * onClick casts this to RingtoneOptionAdapter or SettingsAdapter according to type, so the
     * adapter must match the type it was created with.
     */
    public final RecyclerAdapter owner;
    /**
     * The adapter position captured when the row was bound; it is not read again at click time.
     */
    public final int position;

    public DetailsClickListener(RecyclerAdapter adapter, int position, int type) {
        this.type = type;
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        RecyclerAdapter adapter = this.owner;
        switch (type) {
            case 0: {
                // itemClick is declared as DetailsItemClickListener but cast to DetailsActivity
                // here, so only a DetailsActivity can handle this click; case 1 does the same.
                RingtoneOptionAdapter optionAdapter = (RingtoneOptionAdapter) adapter;
                ((DetailsActivity) optionAdapter.itemClick).checkPermissionsForType(position);
                return;
            }
            case 1: {
                RingtoneOptionAdapter optionAdapter = (RingtoneOptionAdapter) adapter;
                ((DetailsActivity) optionAdapter.itemClick).checkPermissionsForType(position);
                return;
            }
            default: {
                SettingsAdapter settingsAdapter = (SettingsAdapter) adapter;
                // onItemClick is cast to SettingsFragment because the fragment's binding, context
                // and coordinator are needed in every branch below.
                SettingsFragment fragment = (SettingsFragment) settingsAdapter.onItemClick;
                // Settings positions: 0 does nothing, 1 shares the app, 2 rates the app, 3 opens
                // feedback, 4 opens more apps; 6 and above show "Not Found Error", while 5 does
                // nothing.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position != 3) {
                                if (position != 4) {
                                    if (position != 5) {
                                        Context context = fragment.requireContext();
                                        // The coordinator view is cast to CoordinatorLayout
                                        // because ShareUtils shows its messages against that
                                        // layout.
                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) fragment.binding.coordinator;
                                        ShareUtils.showMessage(context, coordinatorLayout, "Not Found Error");
                                    }
                                } else {
                                    Context context = fragment.requireContext();
                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) fragment.binding.coordinator;
                                    ShareUtils.showMoreApps(context, coordinatorLayout);
                                }
                            } else {
                                // Feedback needs a network; without one, control skips this block
                                // and shows the network error message.
                                if (ShareUtils.isNetworkAvailable(fragment.requireContext())) {
                                    // The dialog view is inflated without a parent and then bound
                                    // by hand, checking each required child before the binding is
                                    // made.
                                    Dialog dialog = new Dialog(fragment.requireContext());
                                    View dialogView = LayoutInflater.from(fragment.requireContext())
                                            .inflate(R.layout.utils_feedback_dialog_phone, null, false);
                                    // id of the view being looked up, reported when it is missing
                                    int missingId = R.id.close;
                                    // Lookups run in a fixed order: close, dialog_title,
                                    // filledMessage, filledSubject, filled_user_name, message,
                                    // send, subject, user_name. missingId moves forward before
                                    // each lookup so it names the first one that is null; e.g. a
                                    // layout without send reports send.
                                    AppCompatImageView close = (AppCompatImageView) Utils.findChildViewById(dialogView, R.id.close);
                                    if (close != null) {
                                        missingId = R.id.dialog_title;
                                        AppCompatTextView dialogTitle = (AppCompatTextView) Utils.findChildViewById(dialogView,
                                                R.id.dialog_title);
                                        if (dialogTitle != null) {
                                            missingId = R.id.filledMessage;
                                            TextInputLayout filledMessage = (TextInputLayout) Utils.findChildViewById(dialogView,
                                                    R.id.filledMessage);
                                            if (filledMessage != null) {
                                                missingId = R.id.filledSubject;
                                                TextInputLayout filledSubject = (TextInputLayout) Utils.findChildViewById(dialogView,
                                                        R.id.filledSubject);
                                                if (filledSubject != null) {
                                                    missingId = R.id.filled_user_name;
                                                    TextInputLayout filledUserName = (TextInputLayout) Utils.findChildViewById(dialogView,
                                                            R.id.filled_user_name);
                                                    if (filledUserName != null) {
                                                        missingId = R.id.message;
                                                        TextInputEditText message = (TextInputEditText) Utils.findChildViewById(dialogView,
                                                                R.id.message);
                                                        if (message != null) {
                                                            missingId = R.id.send;
                                                            MaterialButton send = (MaterialButton) Utils.findChildViewById(dialogView,
                                                                    R.id.send);
                                                            if (send != null) {
                                                                missingId = R.id.subject;
                                                                TextInputEditText subject = (TextInputEditText) Utils.findChildViewById(dialogView,
                                                                        R.id.subject);
                                                                if (subject != null) {
                                                                    missingId = R.id.user_name;
                                                                    TextInputEditText userName = (TextInputEditText) Utils.findChildViewById(dialogView,
                                                                            R.id.user_name);
                                                                    if (userName != null) {
                                                                        // dialogView becomes the binding root through a cast
                                                                        // to MaterialCardView, so the layout's top view has
                                                                        // to be one.
                                                                        FeedbackDialogBinding utilsSendMailBinding = new FeedbackDialogBinding((MaterialCardView) dialogView, close,
                                                                                dialogTitle, filledMessage, filledSubject, filledUserName, message,
                                                                                send, subject, userName);
                                                                        dialog.setContentView(utilsSendMailBinding.root);
                                                                        Window window = dialog.getWindow();
                                                                        if (window != null) {
                                                                            // A ColorDrawable of 0 is fully transparent, so only
                                                                            // the card itself shows, not the window's default
                                                                            // background.
                                                                            window.setBackgroundDrawable(new ColorDrawable(0));
                                                                        }
                                                                        dialog.show();
                                                                        // Listeners are attached after show: close gets a
                                                                        // DialogDismissListener of type 1 for this dialog,
                                                                        // and send gets ActionClickListener type 1, which
                                                                        // checks and stores the feedback.
                                                                        utilsSendMailBinding.close
                                                                                .setOnClickListener(new DialogDismissListener(dialog, 1));
                                                                        utilsSendMailBinding.send
                                                                                .setOnClickListener(new ActionClickListener(utilsSendMailBinding, fragment,
                                                                                        dialog, 1));
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // This is reached only when a lookup returned null; the
                                    // resource name of missingId goes into the exception message.
                                    String resourceName = dialogView.getResources().getResourceName(missingId);
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(resourceName));
                                }
                                Context context = fragment.requireContext();
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) fragment.binding.coordinator;
                                String string = fragment.requireContext().getResources().getString(R.string.network_error);
                                ShareUtils.showMessage(context, coordinatorLayout, string);
                            }
                        } else {
                            Context context = fragment.requireContext();
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) fragment.binding.coordinator;
                            // Rating checks no network here, unlike share and feedback.
                            ShareUtils.showRateUs(context, coordinatorLayout, false);
                        }
                    } else {
                        Context context = fragment.requireContext();
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) fragment.binding.coordinator;
                        // Sharing also needs a network; otherwise the network error message is
                        // shown.
                        if (ShareUtils.isNetworkAvailable(context)) {
                            try {
                                // The share text combines the app name with a store address that
                                // ends in the package name.
                                String string = "Hey friends, check out my awesome new "
                                        + context.getString(R.string.app_name)
                                        + " app! It's perfect for Set awesome Ringtone on your phone.\nYou can download it on Google Play at https://play.google.com/store/apps/details?id="
                                        + context.getPackageName() + ". Let me know what you think!";
                                Intent intent = new Intent("android.intent.action.SEND");
                                intent.setType("text/plain");
                                intent.putExtra("android.intent.extra.TEXT", string);
                                // createChooser lets the user pick the target app; an exception
                                // from startActivity, such as no activity able to handle the
                                // intent, is shown as a toast instead of crashing.
                                context.startActivity(Intent.createChooser(intent, "Share vai"));
                            }
                            catch (Exception exception) {
                                // String.valueOf turns a null exception message into the text
                                // null, so the toast still shows.
                                Toast.makeText(context, String.valueOf(exception.getMessage()), 1).show();
                            }
                        } else {
                            String string = context.getString(R.string.network_error);
                            ShareUtils.showMessage(context, coordinatorLayout, string);
                        }
                    }
                }
                return;
            }
        }
    }
}
