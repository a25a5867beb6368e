/*
 * Shares the ringtoneName of the currently selected tone via RingtoneShareAction on the IO
 * dispatcher, behind a loading dialog. Failures go through ShareUtils.showMessage rather than a
 * dialog.
 */
package app.detail.listeners

import app.ringtone.storage.RingtoneShareAction
import utils.ShareUtils
import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.Continuation

class ShareWallpaperTask(
    private val activity: DetailsActivity,
    c: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showLoading("loading, wait...")
        try {
            val currentRingtone = activity.toneList[
                activity.getCurrentPosition()
            ].ringtoneName
            val success = withContext(Dispatchers.IO) {
                RingtoneShareAction(activity, currentRingtone, null).invokeSuspend(Unit) as Boolean
            }
            // Nothing is shown on success; only a false result shows the fixed error text.
            if (!success) {
                ShareUtils.showMessage(
                    activity,
                    activity.binding.i,
                    "Error Share Wallpaper"
                )
            }
        } catch (ex: IOException) {
            // Shows the exception's message, which the template renders as "null" when there is
            // none.
            ShareUtils.showMessage(
                activity,
                activity.binding.i,
                "${ex.message}"
            )
        } finally {
            // Runs in every case, so the dialog closes on success, on failure or on an uncaught
            // exception.
            activity.loadingDialog?.dismiss()
        }
    }
}
