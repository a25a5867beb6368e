/*
 * Builds the favorite ringtone list by first loading the full list. It prefers the JSON saved
 * under save_ringtone_list_key and falls back to loadAssetRingtones. It then keeps only tones
 * whose ringtone_<id>_added flag is true in add_ringtone_favorites.
 */
package app.ringtone.storage

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoriteRingtonesLoader(private val context: Context) {

    suspend fun load(): List<ToneModel> {
        val defaults = context.getSharedPreferences("add_ringtone_favorites", Context.MODE_PRIVATE)
        val local = withContext(Dispatchers.IO) { context.loadSavedRingtones() }
        // A tone with id 7 stays only if ringtone_7_added is true, because missing keys read as
        // false.
        val favorite = local.filter { defaults.getBoolean("ringtone_${it.id}_added", false) }
        return favorite
    }

    internal suspend fun Context.loadSavedRingtones(): List<ToneModel> {
        val updatedList = getSharedPreferences("save_ringtone_list", Context.MODE_PRIVATE)
        val getUpdatedList = updatedList.getString("save_ringtone_list_key", null)
        // Any stored string wins, even an empty or stale list.
        return if (getUpdatedList != null) {
            Log.i("dateSaved", "get saved array list")
            Gson().fromJson<List<ToneModel>>(getUpdatedList, ToneListType().type)
        } else {
            Log.i("dateSaved", "get local array list")
            withContext(Dispatchers.IO) { loadAssetRingtones() }
        }
    }
}
