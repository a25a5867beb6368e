/*
 * Records the current saved tone count in pendingPosition for a later comparison.
 */
package app.favorite.ui

import repository.loadTones

internal suspend fun HomeFragment.favoriteCountContinuation() {
    pendingPosition = loadTones(requireContext()).size
}
