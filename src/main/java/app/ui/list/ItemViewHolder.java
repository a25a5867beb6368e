/*
 * Holds a ToneTitleBaseBinding and passes its root view v to RecyclerHolder as the item view.
 */
package app.ui.list;

import binding.ToneTitleBaseBinding;

import recycler.RecyclerHolder;

public final class ItemViewHolder
extends RecyclerHolder {
    public final ToneTitleBaseBinding binding;

    public ItemViewHolder(ToneTitleBaseBinding toneTitleBaseBinding) {
        super(toneTitleBaseBinding.v);
        this.binding = toneTitleBaseBinding;
    }
}
