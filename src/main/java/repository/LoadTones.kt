/*
 * Suspends until FavoriteRingtonesLoader for the given context returns its tone list.
 */
package repository

import android.content.Context
import app.ringtone.storage.FavoriteRingtonesLoader
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel

suspend fun loadTones(c: Context): List<ToneModel> = FavoriteRingtonesLoader(c).load()
