/*
 * Fills the details screen. It picks a tone list by the intent's list type, selects the requested
 * position, and sets the title, label and favorite icon. It then builds the fixed list of
 * set-ringtone options. Every view update indexes activity.toneList, so the list must be loaded
 * first and ringPos must be a valid index in it.
 */
package app.detail.listeners

import androidx.recyclerview.widget.GridLayoutManager
import app.ringtone.storage.SavedRingtoneListLoader
import app.startup.ActionDispatcher
import app.ui.list.RingtoneOptionAdapter
import app.ui.list.RingtonePagerAdapter
import repository.loadTones
import com.google.android.gms.ads.MobileAds
import com.torteren.ringtone.hdwallpaperstore.R
import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity
import com.torteren.ringtone.hdwallpaperstore.model.SetRingtoneOptionModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDetailsTask(
    private val activity: DetailsActivity,
    c: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // ActionDispatcher(activity, 1) is passed as the initialization completion callback.
        MobileAds.initialize(activity.applicationContext, ActionDispatcher(activity, 1))

        // Defaults to 0 when the extra is missing.
        val ringPos = activity.intent.getIntExtra("ringPos", 0)
        val listType = activity.intent.getStringExtra("list_type")

        // Only the exact string "RINGTONES" loads saved tones on the IO dispatcher; a missing or
        // different list type falls through to loadTones.
        activity.toneList = if (listType == "RINGTONES") {
            withContext(Dispatchers.IO) { SavedRingtoneListLoader(activity) }
        } else {
            loadTones(activity)
        }

        activity.supportActionBar?.let {
            val title = activity.toneList[ringPos].name
            it.title = title
        }

        activity.binding.p.adapter = RingtonePagerAdapter(activity.toneList)
        // Passing false turns off smooth scrolling to ringPos.
        activity.binding.p.setCurrentItem(ringPos, false)
        // The label is read through getCurrentPosition() after the selection above, whereas the
        // title and favorite icon use ringPos directly.
        activity.binding.durationText.text = activity.toneList[activity.getCurrentPosition()].label
        activity.updateFavoriteIcon(activity.toneList[ringPos].id)

        // Six options, added in this order and handed to RingtoneOptionAdapter as they are.
        val options = mutableListOf<SetRingtoneOptionModel?>().apply {
            add(SetRingtoneOptionModel(
                activity.resources.getString(R.string.default_ringtone),
                R.drawable.ic_call,
                R.color.colorFour))
            add(SetRingtoneOptionModel(
                activity.resources.getString(R.string.alarm),
                R.drawable.ic_alarm,
                R.color.colorTwo))
            add(SetRingtoneOptionModel(
                activity.resources.getString(R.string.notification),
                R.drawable.ic_notifications,
                R.color.colorThree))
            add(SetRingtoneOptionModel(
                activity.resources.getString(R.string.contact),
                R.drawable.ic_contacts,
                R.color.colorOne))
            add(SetRingtoneOptionModel(
                activity.resources.getString(R.string.download),
                R.drawable.ic_download,
                R.color.colorFive))
            add(SetRingtoneOptionModel(
                activity.resources.getString(R.string.share),
                R.drawable.ic_share,
                R.color.colorSix))
        }

        // A span count of 1 gives a single-column grid.
        activity.binding.setOptionRecycler.layoutManager = GridLayoutManager(activity, 1)
        activity.binding.setOptionRecycler.adapter = RingtoneOptionAdapter(options, activity)
    }
}
