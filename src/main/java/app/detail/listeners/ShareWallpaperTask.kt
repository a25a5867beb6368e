package app.detail.listeners

import app.ringtone.storage.RingtoneShareAction
import app.util.ShareUtils
import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Shares the currently paged tone by its ringtoneName and reports failure in the msg view.
 */
class ShareWallpaperTask(
    private val activity: DetailsActivity
) {
    suspend fun run() {
        activity.showLoading("loading, wait...")
        try {
            val currentRingtone = activity.toneList[
                activity.getCurrentPosition()
            ].ringtoneName
            val success = withContext(Dispatchers.IO) {
                RingtoneShareAction(activity, currentRingtone)
            }
            // Success gives no message; only a false result is reported.
            if (!success) {
                ShareUtils.showMessage(
                    activity,
                    activity.binding.msg,
                    "Error Share Wallpaper"
                )
            }
        } catch (ex: IOException) {
            // The exception's message is shown as is, so a null message is displayed as "null".
            ShareUtils.showMessage(
                activity,
                activity.binding.msg,
                "${ex.message}"
            )
        } finally {
            activity.loadingDialog?.dismiss()
        }
    }
}
