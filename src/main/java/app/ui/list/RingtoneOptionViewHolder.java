/*
 * Keeps an option row's SetRingtoneOptionBaseBinding for RingtoneOptionAdapter and passes its root
 * view v to RecyclerHolder as the item view.
 */
package app.ui.list;

import binding.SetRingtoneOptionBaseBinding;

import recycler.RecyclerHolder;

public final class RingtoneOptionViewHolder
extends RecyclerHolder {
    public final SetRingtoneOptionBaseBinding binding;

    public RingtoneOptionViewHolder(SetRingtoneOptionBaseBinding setRingtoneOptionBaseBinding) {
        super(setRingtoneOptionBaseBinding.v);
        this.binding = setRingtoneOptionBaseBinding;
    }
}
