/*
 * When hidden, stops and resets any playing media player and clears the playing and selected
 * positions; when shown, reloads saved tones and shows the empty-state views only if there are
 * none.
 */
package app.favorite.ui

import android.util.Log
import android.view.View
import repository.loadTones

internal suspend fun FavoriteFragment.playerResetContinuation(hidden: Boolean) {
    if (hidden) {
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
                mediaPlayer?.reset()
            }
        } catch (e: IllegalStateException) {
            Log.i("tag_media_player", "onHiddenChanged favorite ${e.message}")
        } finally {
            this.playingPosition = -1
            adapter?.setSelectedPosition(-1)
        }

    } else {
        adapter.setItems(loadTones(requireContext()))
        val visibility =
            if (loadTones(requireContext()).isEmpty()) View.VISIBLE else View.GONE
        this.binding.emptyIcon.visibility = visibility
        this.binding.emptyTitle.visibility = visibility
        this.binding.emptyText.visibility = visibility
    }
}
