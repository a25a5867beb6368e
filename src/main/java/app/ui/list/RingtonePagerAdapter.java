/*
 * Pages the details screen's tones, one page per list entry, each a ToneTitleViewBinding over the
 * slide layout showing the tone at that position.
 */
package app.ui.list;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import binding.ToneTitleViewBinding;

import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

import java.util.List;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

/**
 * The details screen's pager: one page per tone, showing its name.
 */
public final class RingtonePagerAdapter extends RecyclerAdapter {
    public final List<ToneModel> tones;

    public RingtonePagerAdapter(List<ToneModel> tones) {
        this.tones = tones;
    }

    @Override
    public final int itemCount() {
        return tones.size();
    }

    @Override
    public final void bindHolder(RecyclerHolder holder, int position) {
        ToneTitleViewBinding binding = (ToneTitleViewBinding) ((ItemViewHolder) holder).binding;
        // Each bind replaces the model, so a recycled holder shows the tone at its new position;
        // bit 1 of dirtyFlags is raised under the binding's lock before J is called.
        binding.model = tones.get(position);
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.J();
    }

    @Override
    public final RecyclerHolder createHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view itself; the parent only
        // supplies layout params.
        return new ItemViewHolder(new ToneTitleViewBinding(inflater.inflate(R.layout.model_slide_item_phone, parent, false)));
    }
}
