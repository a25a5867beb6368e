/*
 * Loads saved tones into the adapter and makes the three empty-state views visible only when the
 * list is empty.
 */
package app.favorite.ui

import android.view.View
import repository.loadTones

internal suspend fun FavoriteFragment.loadEmptyStateContinuation() {
    adapter.setItems(loadTones(requireContext()))
    if (loadTones(requireContext()).isEmpty()) {
        binding.emptyIcon.visibility = View.VISIBLE
        binding.emptyTitle.visibility = View.VISIBLE
        binding.emptyText.visibility = View.VISIBLE
    }
}
