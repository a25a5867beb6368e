/*
 * Assigns the currently selected tone to one contact by phone number on the IO dispatcher. A
 * loading dialog shows during the work, followed by a success or failure dialog.
 */
package app.detail.listeners

import app.ringtone.storage.ContactRingtoneSetter
import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.Continuation

class SetContactRingtoneTask(
    private val activity: DetailsActivity,
    private val phoneNumber: String,
    private val contactName: String,
    c: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showLoading("Contact Ringtone setting...")
        try {
            // The tone is read from the current position when the task runs rather than passed in,
            // so it matches what is selected at that moment.
            val item = activity.toneList[activity.getCurrentPosition()] as ToneModel
            val success = withContext(Dispatchers.IO) {
                ContactRingtoneSetter(activity, item, phoneNumber, null).invokeSuspend(Unit) as Boolean
            }
            // contactName is used only in this message; the setter receives phoneNumber.
            if (success)
                DetailsActivity.showSuccessDialog(activity,
                    "${item.name} Ringtone assigned to : $contactName"
                )
            else
                DetailsActivity.showFailureDialog(activity, "Contact Ringtone set Failed Try Again")
        } catch (ex: IOException) {
            // An IOException shows the same text as a false result.
            DetailsActivity.showFailureDialog(activity, "Contact Ringtone set Failed Try Again")
        } finally {
            activity.loadingDialog?.dismiss()
        }
    }
}
