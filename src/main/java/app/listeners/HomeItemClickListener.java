package app.listeners;

import androidx.appcompat.widget.AppCompatImageView;

import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

/** What the Home and Favourites fragments do for a tone row: open it, play it, toggle its heart. */
public interface HomeItemClickListener {
    /**
     * Each method gets the tone itself, so a handler need not look it up by position.
     */
    void onItemClick(int position, ToneModel model);

    void onItemPlay(int position, ToneModel model);

    void onShareClick(AppCompatImageView icon, ToneModel model);
}
