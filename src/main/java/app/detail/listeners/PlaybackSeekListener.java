/*
 * Lets the user seek within the tone playing on the details screen by dragging the seek bar that
 * DetailsClickListener attaches it to.
 */
package app.detail.listeners;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final DetailsActivity activity;

    public PlaybackSeekListener(DetailsActivity detailsActivity) {
        this.activity = detailsActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        MediaPlayer mediaPlayer = this.activity.mediaPlayer;
        if (mediaPlayer != null) {
            // Only changes made by the user while a tone plays reach seekTo. A setProgress call
            // from code, such as the reset to 0 on stop, arrives with fromUser false and is
            // ignored. Progress is in milliseconds because the bar's maximum was set to the
            // duration.
            if (mediaPlayer.isPlaying() && z) {
                MediaPlayer mediaPlayer2 = this.activity.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.seekTo(i);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
        throw null;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
