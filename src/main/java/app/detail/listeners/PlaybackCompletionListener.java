/*
 * Resets playback state when a MediaPlayer finishes a tone, for one of three owners chosen by the
 * action number. For the details screen it returns the seek bar, time text and play icon to their
 * idle look. For the favorite and home lists it clears the owner's playingPosition and the
 * adapter's selected row. In every branch the player is reset first, so the next play request
 * starts from idle.
 */
package app.detail.listeners;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import viewbinding.DetailsBinding;
import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity;

import app.ui.list.ToneAdapter;
import app.favorite.ui.FavoriteFragment;
import app.favorite.ui.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int action;
    public final Object target;

    /**
     * target must have the type its action expects. It is stored as Object and cast in
     * onCompletion, so a mismatch throws ClassCastException when a tone ends.
     */
    public PlaybackCompletionListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    // target is a DetailsActivity (0), a FavoriteFragment (1) or a HomeFragment (otherwise)
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int action = this.action;
        Object item = this.target;
        switch (action) {
            case 0:
                DetailsActivity activity = (DetailsActivity) item;
                int typeIndex = DetailsActivity.defaultTypeIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // After reset, isPlaying() is false, so the next play/stop click in
                // DetailsClickListener starts playback instead of stopping it.
                mediaPlayer.reset();
                DetailsBinding binding = activity.binding;
                if (binding != null) {
                    ((SeekBar) binding.l).setProgress(0);
                    DetailsBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        ((AppCompatTextView) binding2.progressText).setText("00:00");
                        DetailsBinding binding3 = activity.binding;
                        if (binding3 != null) {
                            ((AppCompatImageView) binding3.k).setImageResource(R.drawable.ic_play);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                FavoriteFragment favoriteFragment = (FavoriteFragment) item;
                int favoriteDefault = FavoriteFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
                mediaPlayer.reset();
                // playingPosition and the adapter's selection are both set to -1, a value no list
                // position can take, so no row stays marked as playing.
                favoriteFragment.playingPosition = -1;
                ToneAdapter toneAdapter = favoriteFragment.adapter;
                if (toneAdapter != null) {
                    toneAdapter.setSelectedPosition(-1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

            default:

                HomeFragment homeFragment = (HomeFragment) item;
                int homeDefault = HomeFragment.DEFAULT_VALUE;
                // Same steps as the favorite branch, applied to the HomeFragment's own fields.
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                mediaPlayer.reset();
                homeFragment.playingPosition = -1;
                ToneAdapter toneAdapter2 = homeFragment.adapter;
                if (toneAdapter2 != null) {
                    toneAdapter2.setSelectedPosition(-1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
        }
    }
}
