/*
 * Shows the tone list, with at most one highlighted row given by selectedPosition. Each bind sets
 * the model on the binding and attaches one ActionClickListener to the favourite icon. It also
 * attaches ToneItemClickListener types 0, 1 and 2 to the image, badge and row root. The icon image
 * comes from ShareUtils.isFavorite, and the badge and background come from the selection. setItems
 * and setSelectedPosition replace state and then call notifyChanged.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.HomeItemClickListener;

import binding.ToneItemBaseBinding;
import binding.ToneItemViewBinding;

import kotlin.collections.EmptyList;

import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

import androidx.core.content.ContextCompat;

import java.util.List;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

import utils.ShareUtils;

public final class ToneAdapter
extends RecyclerAdapter {
    public final HomeItemClickListener clickListener;
    public List<ToneModel> items;
    /**
     * -1 means no row is highlighted, since no position equals it; the highlighted row gets the
     * stop badge and colorSelected, every other row gets the play badge and colorSurface.
     */
    public int selectedPosition;

    public ToneAdapter(HomeItemClickListener homeItemClickListener) {
        super();
        this.clickListener = homeItemClickListener;
        this.items = EmptyList.INSTANCE;
        this.selectedPosition = -1;
    }

    @Override
    public final int itemCount() {
        return this.items.size();
    }

    @Override
    public final void bindHolder(RecyclerHolder holder, int position) {
        ToneViewHolder toneViewHolder = (ToneViewHolder) holder;
        ToneModel items = this.items.get(position);
        ToneItemViewBinding viewBinding = (ToneItemViewBinding) toneViewHolder.binding;
        viewBinding.model = items;
        synchronized (viewBinding) {
            viewBinding.dirtyFlags |= 1L;
        }
        viewBinding.j();
        viewBinding.O();
        toneViewHolder.binding.iconView.setOnClickListener(new ActionClickListener(this, toneViewHolder, items, 0));
        toneViewHolder.binding.imageView.setOnClickListener(new ToneItemClickListener(this, position, items, 0));
        toneViewHolder.binding.badgeView.setOnClickListener(new ToneItemClickListener(this, position, items, 1));
        toneViewHolder.binding.layoutRoot.setOnClickListener(new ToneItemClickListener(this, position, items, 2));
        Context context = toneViewHolder.itemView.getContext();
        // Favourite state is read from ShareUtils on every bind rather than kept in the model, so
        // a change shows once the row is bound again.
        if (ShareUtils.isFavorite(context, items.id)) {
            toneViewHolder.binding.iconView.setImageResource(R.drawable.ic_favorite);
        } else {
            toneViewHolder.binding.iconView.setImageResource(R.drawable.ic_favorite_border);
        }
        if (this.selectedPosition == position) {
            toneViewHolder.binding.badgeView.setImageResource(R.drawable.ic_stop);
            toneViewHolder.binding.layoutRoot.setBackgroundColor(ContextCompat.getColor(toneViewHolder.itemView.getContext(), R.color.colorSelected));
        } else {
            toneViewHolder.binding.badgeView.setImageResource(R.drawable.ic_play);
            toneViewHolder.binding.layoutRoot.setBackgroundColor(ContextCompat.getColor(toneViewHolder.itemView.getContext(), R.color.colorSurface));
        }
        toneViewHolder.binding.J();
    }

    @Override
    public final RecyclerHolder createHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int classInit = ToneItemBaseBinding.DEFAULT_FLAG;
        DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
        ToneItemBaseBinding binding = (ToneItemBaseBinding) androidx.databinding.e_2.L(inflater, R.layout.model_ringtone_item_phone, parent);
        return new ToneViewHolder(binding);
    }

    public final void setItems(List<ToneModel> list) {
        this.items = list;
        // Replaces the whole list and notifies; selectedPosition is kept, so after the swap it may
        // point at a different tone or past the end.
        this.notifyChanged();
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Pass -1 to clear the highlight.
        this.notifyChanged();
    }
}
