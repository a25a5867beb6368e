package runnables;

import android.media.MediaPlayer;

import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity;

import utils.ShareUtils;

/**
 * The details screen's progress updater: while the tone plays it moves the seek bar and the
 * progress text, and posts itself again. kind is the merged runnable's case; 4 is the only one used.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;

    /**
     * kind is not stored and has no effect here.
     */
    public ActionRunnable(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        DetailsActivity activity = (DetailsActivity) target;
        MediaPlayer player = activity.mediaPlayer;
        // The updates stop by themselves once playback pauses or ends. Resuming needs this
        // runnable posted again.
        if (player.isPlaying()) {
            int position = player.getCurrentPosition();
            activity.binding.l.setProgress(position);
            activity.binding.progressText.setText(ShareUtils.formatDuration(position));
            // Reposted every 100 ms while playing. 2500 ms shows as "00:02".
            activity.handler.postDelayed(this, 100L);
        }
    }
}
