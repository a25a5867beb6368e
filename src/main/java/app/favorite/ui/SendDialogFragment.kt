package app.favorite.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.r_2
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
class SendDialogFragment : r_2(), SettingsItemClickListener {

    lateinit var binding: SettingBinding

    override fun w(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = SettingBinding.inflate(inflater, container)
        val adapter = SettingsAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(L())
        binding.recyclerView.adapter = adapter
        val context = L()
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            adapter.settings = withContext(Dispatchers.IO) {
                SettingsLoader(context, null).invokeSuspend(Unit) as List<SettingsModel>
            }
            adapter.notifyChanged()
        }
        return binding.coordinator
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
