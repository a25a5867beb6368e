/*
 * Keeps a settings row's SettingsItemBinding for SettingsAdapter and passes its root view v to
 * RecyclerHolder.
 */
package app.ui.list;

import binding.SettingsItemBinding;

import recycler.RecyclerHolder;

public final class SettingsViewHolder
extends RecyclerHolder {
    public final SettingsItemBinding binding;

    public SettingsViewHolder(SettingsItemBinding settingsItemBinding) {
        super(settingsItemBinding.v);
        this.binding = settingsItemBinding;
    }
}
