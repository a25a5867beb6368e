/*
 * Sets a tone as a system sound on the IO dispatcher. It then launches RingtoneSetTask on the main
 * dispatcher with the result and a type taken from the file name.
 */
package app.detail.listeners

import android.util.Log
import app.ringtone.storage.SystemRingtoneSetter
import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.Continuation

class SetRingtoneTask(
    private val activity: DetailsActivity,
    private val tone: ToneModel,
    private val fileName: String,
    c: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showLoading("Ringtone, setting...")
        try {
            Log.i("ringtoneName", "ringtoneName ${tone.ringtoneName}")
            val success = withContext(Dispatchers.IO) {
                SystemRingtoneSetter(activity, tone, fileName, null).invokeSuspend(Unit) as Boolean
            }
            // Keeps the text after the first underscore, so "tone_alarm" gives "alarm"; with no
            // underscore, the whole fileName is returned.
            val ringtoneType = fileName.substringAfter("_")
            // The loading dialog is dismissed in finally, possibly before this launched coroutine
            // runs.
            scope.launch(Dispatchers.Main) {
                RingtoneSetTask(success, activity, tone, ringtoneType, null).invokeSuspend(Unit)
            }
        } catch (ex: IOException) {
            // Only IOException is reported here; other exceptions propagate.
            DetailsActivity.showFailureDialog(activity, "Error Ringtone Setting : ${ex.message}")
        } finally {
            activity.loadingDialog?.dismiss()
        }
    }
}
