/*
 * Listens for Play Core install-state updates and reacts only when the status is 11. It then shows
 * an indefinite snackbar on the controller's coordinator layout, with the success color and white
 * text. Its RESTART action calls completeUpdate on the same controller.
 */
package app.ringtone.storage

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.torteren.ringtone.hdwallpaperstore.R

class AppUpdateSnackbarListener(
    val launcher: ActivityController
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        // Every other status is ignored, and each status-11 update shows a new snackbar.
        if (state.installStatus() == 11) {
            val message = "App update downloaded. Restart the app to install the update."
            // LENGTH_INDEFINITE keeps the bar up until the action is tapped or the bar is
            // dismissed.
            val snackbar = Snackbar.make(launcher.coordinatorLayout, message, Snackbar.LENGTH_INDEFINITE)
            val activity = launcher.activity
            snackbar.view.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorSuccess))

            // The cast throws if the snackbar layout has no TextView with id snackbar_text.
            val messageTextView = snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView
            messageTextView.setTextColor(Color.WHITE)

            val listener = View.OnClickListener { launcher.completeUpdate() }
            snackbar.setAction("RESTART", listener)

            snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.colorSelected))

            snackbar.show()
        }
    }
}
