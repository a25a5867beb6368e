/*
 * Shows the settings list, binding each SettingsModel to a row inflated from the settings item
 * layout. Every row gets a DetailsClickListener of type 2 carrying its position. What a click does
 * depends only on that position, which DetailsClickListener reads, and not on the model's
 * contents.
 */
package app.ui.list;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SettingsItemClickListener;

import binding.SettingsItemBinding;
import binding.SettingsItemViewBinding;

import kotlin.collections.EmptyList;

import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.model.SettingsModel;

import java.util.List;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

public final class SettingsAdapter
extends RecyclerAdapter {
    /**
     * DetailsClickListener casts this to SettingsFragment, so any other implementation fails on
     * click.
     */
    public final SettingsItemClickListener onItemClick;
    /**
     * Starts as the empty list, so itemCount is 0 until the field is replaced; unlike
     * ToneAdapter.setItems, assigning it sends no change notice by itself.
     */
    public List<SettingsModel> settings;

    public SettingsAdapter(SettingsItemClickListener settingsItemClickListener) {
        super();
        this.onItemClick = settingsItemClickListener;
        this.settings = EmptyList.INSTANCE;
    }

    @Override
    public final int itemCount() {
        return this.settings.size();
    }

    @Override
    public final void bindHolder(RecyclerHolder holder, int position) {
        SettingsViewHolder settingsViewHolder = (SettingsViewHolder) holder;
        SettingsModel model = this.settings.get(position);
        SettingsItemViewBinding settingsItemViewBinding = (SettingsItemViewBinding) settingsViewHolder.binding;
        // The model is assigned and marked dirty before the refresh calls, so those calls see the
        // new entry.
        settingsItemViewBinding.settings = model;
        synchronized (settingsItemViewBinding) {
            settingsItemViewBinding.dirtyFlags |= 1L;
        }
        settingsItemViewBinding.j();
        settingsItemViewBinding.O();
        // Here J() runs before the click listener is attached, while the other adapters call it
        // after.
        settingsViewHolder.binding.J();
        // Any type other than 0 or 1 selects the settings branch of DetailsClickListener; 2 is
        // used here.
        settingsViewHolder.itemView.setOnClickListener(new DetailsClickListener(this, position, 2));
    }

    @Override
    public final RecyclerHolder createHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int classInit = SettingsItemBinding.DEFAULT_FLAG;
        DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
        // Inflates the settings row layout into parent through e_2.L and casts the result to
        // SettingsItemBinding.
        SettingsItemBinding binding = (SettingsItemBinding) androidx.databinding.e_2.L(inflater, R.layout.model_item_setting_phone, parent);
        return new SettingsViewHolder(binding);
    }
}
