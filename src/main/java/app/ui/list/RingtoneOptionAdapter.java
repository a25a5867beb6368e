/*
 * Binds a list of SetRingtoneOptionModel entries to rows inflated from the set-ringtone option
 * layout for DetailsActivity. Each bind sets the model on the binding, marks it dirty and runs its
 * refresh calls. It then attaches DetailsClickListener type 0 to the row and type 1 to its fab,
 * and both lead to DetailsActivity.checkPermissionsForType with the row position.
 */
package app.ui.list;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DetailsItemClickListener;

import binding.SetRingtoneOptionBaseBinding;
import binding.SetRingtoneOptionViewBinding;

import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity;
import com.torteren.ringtone.hdwallpaperstore.model.SetRingtoneOptionModel;

import java.util.List;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

public final class RingtoneOptionAdapter
extends RecyclerAdapter {
    public final List<SetRingtoneOptionModel> options;
    /**
     * Holds the DetailsActivity passed in; DetailsClickListener casts it back to DetailsActivity
     * on click.
     */
    public final DetailsItemClickListener itemClick;

    public RingtoneOptionAdapter(List<SetRingtoneOptionModel> arrayList, DetailsActivity detailsActivity) {
        super();
        this.options = arrayList;
        this.itemClick = detailsActivity;
    }

    @Override
    public final int itemCount() {
        return this.options.size();
    }

    @Override
    public final void bindHolder(RecyclerHolder holder, int position) {
        RingtoneOptionViewHolder ringtoneOptionViewHolder = (RingtoneOptionViewHolder) holder;
        SetRingtoneOptionModel model = this.options.get(position);
        SetRingtoneOptionViewBinding setRingtoneOptionViewBinding = (SetRingtoneOptionViewBinding) ringtoneOptionViewHolder.binding;
        setRingtoneOptionViewBinding.model = model;
        synchronized (setRingtoneOptionViewBinding) {
            // Sets bit 0 of dirtyFlags while holding the binding's monitor, the same step every
            // adapter here takes after assigning a new model.
            setRingtoneOptionViewBinding.dirtyFlags |= 1L;
        }
        setRingtoneOptionViewBinding.j();
        setRingtoneOptionViewBinding.O();
        // The position is fixed in the listener at bind time, so a row that moves without being
        // rebound reports its old position.
        ringtoneOptionViewHolder.itemView.setOnClickListener(new DetailsClickListener(this, position, 0));
        ringtoneOptionViewHolder.binding.fabView.setOnClickListener(new DetailsClickListener(this, position, 1));
        ringtoneOptionViewHolder.binding.J();
    }

    @Override
    public final RecyclerHolder createHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int classInit = SetRingtoneOptionBaseBinding.DEFAULT_FLAG;
        DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
        // Inflates the option row layout into parent through e_2.L and casts the result to
        // SetRingtoneOptionBaseBinding for the holder.
        SetRingtoneOptionBaseBinding binding = (SetRingtoneOptionBaseBinding) androidx.databinding.e_2.L(inflater, R.layout.utils_set_ringtone_option_phone, parent);
        return new RingtoneOptionViewHolder(binding);
    }
}
