package app.ringtone.storage

import android.content.Context
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel

// The saved list, or the bundled assets when none is saved.
suspend fun SavedRingtoneListLoader(c: Context): List<ToneModel> =
    with(FavoriteRingtonesLoader(c)) { c.loadSavedRingtones() }

// AssetRingtoneLoader's body never suspends, so it runs here as a plain call.
@Suppress("UNCHECKED_CAST")
fun Context.loadAssetRingtones(): List<ToneModel> =
    AssetRingtoneLoader(this, null).invokeSuspend(Unit) as List<ToneModel>
