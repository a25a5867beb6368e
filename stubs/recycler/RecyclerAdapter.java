package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for the shrunk RecyclerView.Adapter the app's adapters extend, under the code's member
 * names; the real adapter calls hand on to them.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerHolder> {
    public abstract int itemCount();

    public abstract void bindHolder(RecyclerHolder holder, int position);

    public abstract RecyclerHolder createHolder(RecyclerView parent);

    @Override
    public final int getItemCount() {
        return itemCount();
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder((RecyclerView) parent);
    }

    public final void notifyChanged() {
        notifyDataSetChanged();
    }
}
