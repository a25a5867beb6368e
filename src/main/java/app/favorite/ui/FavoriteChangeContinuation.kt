/*
 * Redraws the home list only when the saved tone count no longer matches pendingPosition.
 */
package app.favorite.ui

import android.util.Log
import repository.loadTones

internal suspend fun HomeFragment.favoriteChangeContinuation() {
    if (pendingPosition != loadTones(requireContext()).size) {
        adapter?.notifyDataSetChanged()
    } else {
        Log.i("refresh", "Do not Favorite Item")
    }
}
