/*
 * Passes a tone row click to the adapter's HomeItemClickListener with the position and model
 * captured at bind time. Type 0 calls onItemClick, while type 1 and every other type call
 * onItemPlay.
 */
package app.ui.list;

import android.view.View;

import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

// Click handling for the option, play and row views of a tone row
public final class ToneItemClickListener implements View.OnClickListener {
    public final int type;
    public final ToneAdapter adapter;
    public final int position;
    /**
     * The model bound to the row, handed to the listener as it was at bind time.
     */
    public final ToneModel items;

    public ToneItemClickListener(ToneAdapter toneAdapter, int position, ToneModel toneModel, int type) {
        this.type = type;
        this.adapter = toneAdapter;
        this.position = position;
        this.items = toneModel;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        ToneModel toneModel = this.items;
        ToneAdapter adapter = this.adapter;
        switch (type) {
            case 0: {
                adapter.clickListener.onItemClick(position, toneModel);
                return;
            }
            case 1: {
                adapter.clickListener.onItemPlay(position, toneModel);
                return;
            }
            default: {
                adapter.clickListener.onItemPlay(position, toneModel);
                return;
            }
        }
    }
}
