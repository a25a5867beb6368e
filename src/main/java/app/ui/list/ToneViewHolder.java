/*
 * Keeps a tone row's ToneItemBaseBinding, whose views ToneAdapter wires, and passes its root view
 * v to RecyclerHolder.
 */
package app.ui.list;

import binding.ToneItemBaseBinding;

import recycler.RecyclerHolder;

public final class ToneViewHolder
extends RecyclerHolder {
    public final ToneItemBaseBinding binding;

    public ToneViewHolder(ToneItemBaseBinding toneItemBaseBinding) {
        super(toneItemBaseBinding.v);
        this.binding = toneItemBaseBinding;
    }
}
