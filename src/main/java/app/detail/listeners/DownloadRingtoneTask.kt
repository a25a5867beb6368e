/*
 * Downloads a tone off the main thread, then hands the outcome to RingtoneDownloadTask on the main
 * dispatcher, all behind a loading dialog.
 */
package app.detail.listeners

import app.ringtone.storage.RingtoneSetCheck
import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.Continuation

class DownloadRingtoneTask(
    private val activity: DetailsActivity,
    private val tone: ToneModel,
    private val downloadUrl: String,
    c: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showLoading("Downloading...")
        try {
            val success = withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher, and the result is cast to Boolean, so the check must
                // yield a Boolean.
                RingtoneSetCheck(activity, tone, downloadUrl, null).invokeSuspend(Unit) as Boolean
            }
            // The launched child runs asynchronously, so the finally block below can dismiss the
            // dialog before it completes.
            scope.launch(Dispatchers.Main) {
                RingtoneDownloadTask(success, activity, tone, null).invokeSuspend(Unit)
            }
        } catch (ex: IOException) {
            // Only IOException is reported here; other exceptions propagate after finally runs.
            DetailsActivity.showFailureDialog(activity, "Error Downloading Ringtone : ${ex.message}")
        } finally {
            activity.loadingDialog?.dismiss()
        }
    }
}
