package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stands in for the shrunk RecyclerView.ViewHolder the app's holders extend. */
public class RecyclerHolder extends RecyclerView.ViewHolder {
    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
