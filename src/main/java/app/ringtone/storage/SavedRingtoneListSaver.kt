/*
 * Serializes the loadAssetRingtones list to JSON under save_ringtone_list_key, which
 * FavoriteRingtonesLoader reads before falling back to assets.
 */
package app.ringtone.storage

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SavedRingtoneListSaver(private val context: Context, private val preferences: SharedPreferences) {

    suspend fun save() {
        val preference = preferences
        val gson = Gson()
        val value = gson.toJson(withContext(Dispatchers.IO) { context.loadAssetRingtones() })
        // edit applies asynchronously, so the log below may run before the write reaches disk.
        preference.edit {
            putString("save_ringtone_list_key", value)
        }
        Log.i("dateSaved", "saveRingtoneArray Saved Done")
    }
}
