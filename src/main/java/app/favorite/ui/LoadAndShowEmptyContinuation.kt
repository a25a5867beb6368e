/*
 * Fills the adapter with saved tones and shows the empty-state views when there are none, leaving
 * them untouched otherwise.
 */
package app.favorite.ui

import android.view.View
import repository.loadTones

internal suspend fun FavoriteFragment.loadAndShowEmptyContinuation() {
    adapter.setItems(loadTones(requireContext()))
    if (loadTones(requireContext()).isEmpty()) {
        binding.emptyIcon.visibility = View.VISIBLE
        binding.emptyTitle.visibility = View.VISIBLE
        binding.emptyText.visibility = View.VISIBLE
    }
}
