/*
 * When isRefresh is false, redraws the list if the saved tone count differs from pendingPosition;
 * when true, records that count and stops any playing media player.
 */
package app.favorite.ui

import android.util.Log
import repository.loadTones

internal suspend fun HomeFragment.favoriteRefreshContinuation(isRefresh: Boolean) {
    if (!isRefresh) {
        if (pendingPosition != loadTones(requireContext()).size) {
            Log.i("refresh", "Refresh Favorite Item")
            adapter?.notifyDataSetChanged()
        } else {
            Log.i("refresh", "Do not Favorite Item")
        }
    } else {
        pendingPosition = loadTones(requireContext()).size
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
                mediaPlayer?.reset()
            }
        } catch (e: IllegalStateException) {
            Log.i("tag_media_player", "onHiddenChanged Home mediaPlayer ${e.message}")
        } finally {
            playingPosition = -1
            adapter.setSelectedPosition(-1)
        }
    }
}
