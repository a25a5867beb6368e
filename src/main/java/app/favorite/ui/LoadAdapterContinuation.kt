/*
 * Fills the adapter with saved tones, attaches it to the list with a vertical linear layout, then
 * hides the loading views.
 */
package app.favorite.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import repository.loadTones

internal suspend fun FavoriteFragment.loadAdapterContinuation() {
    adapter.setItems(loadTones(requireContext()))
    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.recyclerView.adapter = adapter

    binding.progressBar.visibility = View.GONE
    binding.loadingText.visibility = View.GONE
}
