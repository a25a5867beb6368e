package pager;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager2.widget.ViewPager2;

import app.detail.listeners.PlaybackCompletionListener;

import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity;
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

/**
 * Follows the details pager: a playing tone is stopped as on completion, and the title, duration
 * and heart show the new page's tone.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final DetailsActivity activity;

    public PageChangeCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Playback is stopped as if it had completed, so the previous tone does not keep playing
        // under the new page.
        if (activity.mediaPlayer.isPlaying()) {
            new PlaybackCompletionListener(0, activity).onCompletion(activity.mediaPlayer);
        }
        // toneList must be the same list the pager shows, or position may point at another tone or
        // past the end.
        ToneModel tone = activity.toneList.get(position);
        ActionBar actionBar = activity.getSupportActionBar();
        // Themes without an action bar return null here, and the title update is skipped.
        if (actionBar != null) {
            actionBar.setTitle(tone.name);
        }
        activity.binding.durationText.setText(tone.label);
        activity.updateFavoriteIcon(tone.id);
    }
}
