/*
 * Builds the settings tab's list: a SettingsAdapter on a vertical RecyclerView, filled once
 * SettingsLoader's rows have been read on the IO dispatcher. The fragment is the adapter's click
 * listener, and the loading coroutine lives in its lifecycle scope.
 */
package app.favorite.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.SettingsItemClickListener
import app.ringtone.storage.SettingsLoader
import app.ui.list.SettingsAdapter
import com.torteren.ringtone.hdwallpaperstore.model.SettingsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewbinding.SettingBinding

// The settings tab: SettingsLoader's rows; their clicks are handled by position (list/DetailsClickListener).
class SettingsFragment : Fragment(), SettingsItemClickListener {

    /**
     * Set in onCreateView; the feedback callbacks read its coordinator for their snackbars, so
     * they fail if they run before the view exists.
     */
    lateinit var binding: SettingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SettingBinding.inflate(inflater, container)
        val adapter = SettingsAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Taken on the main thread before launching, so the IO block never calls requireContext
        // itself.
        val context = requireContext()
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            adapter.settings = withContext(Dispatchers.IO) {
                SettingsLoader(context, null).invokeSuspend(Unit) as List<SettingsModel>
            }
            // Runs back on the main thread once withContext returns; if the lifecycle scope is
            // cancelled first, the rows are never assigned.
            adapter.notifyChanged()
        }
        return binding.coordinator
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
