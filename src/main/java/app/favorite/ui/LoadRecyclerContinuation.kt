/*
 * Runs KmFactory create, loads saved ringtones, attaches the adapter to the list and hides the
 * loading views.
 */
package app.favorite.ui

import android.view.View
import app.ringtone.storage.SavedRingtoneListLoader
import factory.KmFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeFragment.loadRecyclerContinuation() {
    KmFactory(requireActivity()).create()
    val context = requireContext()
    // The loading runs on the IO dispatcher; withContext resumes on the caller's dispatcher before
    // the views change.
    adapter.setItems(withContext(Dispatchers.IO) {
        SavedRingtoneListLoader(context)
    })
    binding.recyclerView.adapter = adapter

    binding.progressBar.visibility = View.GONE
    binding.loadingText.visibility = View.GONE
}
