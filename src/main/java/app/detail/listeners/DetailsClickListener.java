/*
 * Handles the clicks on the details screen's playback and favorite controls, with the action
 * number choosing which control an instance serves. Play/stop drives the activity's shared
 * MediaPlayer directly. It loads the current tone from the app's assets, starts it, sizes the seek
 * bar to the tone's length, posts an ActionRunnable on the activity's handler, and installs
 * PlaybackSeekListener and PlaybackCompletionListener. Pressing it during playback stops and
 * resets the player and the progress views. Next and previous stop any playback before moving the
 * ViewPager2 by one page, and the last action toggles the current tone's favorite state. All
 * shared state lives on DetailsActivity: binding, mediaPlayer, toneList and handler.
 */
package app.detail.listeners;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.DetailsBinding;
import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity;
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

import java.io.IOException;

import runnables.ActionRunnable;
import kotlin.jvm.internal.Intrinsics;
import utils.ShareUtils;

/**
 * Holds nothing besides the action and the activity, so one class can back several buttons. The
 * action passed at construction fixes which control the instance belongs to.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final int action;
    public final DetailsActivity activity;

    public DetailsClickListener(DetailsActivity detailsActivity, int i) {
        this.action = i;
        this.activity = detailsActivity;
    }

    // action: 0 play/stop, 1 next, 2 previous, otherwise favorite
    @Override
    public final void onClick(View view) {
        int typeIndex = DetailsActivity.defaultTypeIndex;
        switch (this.action) {
            case 0:
                DetailsActivity activity1 = this.activity;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                DetailsBinding binding = activity1.binding;
                if (binding != null) {
                    // The press animation runs before the player is examined. A null binding or
                    // mediaPlayer means that activity property was never initialised, and every
                    // such access throws rather than returning.
                    ShareUtils.animateClick(activity1, (AppCompatImageView) binding.k);
                    MediaPlayer mediaPlayer = activity1.mediaPlayer;
                    if (mediaPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    } else if (mediaPlayer.isPlaying()) {
                        DetailsBinding binding2 = activity1.binding;
                        if (binding2 != null) {
                            ((AppCompatImageView) binding2.k).setImageResource(R.drawable.ic_play);
                            MediaPlayer mediaPlayer2 = activity1.mediaPlayer;
                            if (mediaPlayer2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                throw null;
                            } else {
                                // stop() ends playback, then reset() returns the player to
                                // idle, ready for the next setDataSource.
                                mediaPlayer2.stop();
                                MediaPlayer mediaPlayer3 = activity1.mediaPlayer;
                                if (mediaPlayer3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                    throw null;
                                } else {
                                    // After reset, the progress views are rewound to 0 and
                                    // "00:00", the same values the completion listener writes when
                                    // a tone ends by itself.
                                    mediaPlayer3.reset();
                                    DetailsBinding binding3 = activity1.binding;
                                    if (binding3 != null) {
                                        ((SeekBar) binding3.l).setProgress(0);
                                        DetailsBinding binding4 = activity1.binding;
                                        if (binding4 != null) {
                                            ((AppCompatTextView) binding4.progressText).setText("00:00");
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        try {
                            // The tone is read from the packaged assets by the filePath of the
                            // entry at getCurrentPosition(). openFd needs the asset stored
                            // uncompressed, and a missing or unreadable file throws an IOException
                            // caught below.
                            AssetFileDescriptor afd = activity1.getAssets().openFd(((ToneModel) activity1.toneList.get(activity1.getCurrentPosition())).filePath);
                            Intrinsics.checkNotNull(afd, "assets.openFd(list[currentPosition()].filePath)");
                            MediaPlayer mediaPlayer4 = activity1.mediaPlayer;
                            if (mediaPlayer4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                throw null;
                            } else {
                                // reset() returns the player to the idle state that setDataSource
                                // requires, whatever state the last stop, completion or failed
                                // load left it in.
                                mediaPlayer4.reset();
                                MediaPlayer mediaPlayer5 = activity1.mediaPlayer;
                                if (mediaPlayer5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                    throw null;
                                } else {
                                    // An asset descriptor points into the app package, so the
                                    // start offset and length must be passed as well. Without them
                                    // the player would read from the start of the whole package
                                    // file.
                                    mediaPlayer5.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                                    // The descriptor can be closed as soon as setDataSource
                                    // returns, because the player no longer needs it.
                                    afd.close();
                                    MediaPlayer mediaPlayer6 = activity1.mediaPlayer;
                                    if (mediaPlayer6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                        throw null;
                                    } else {
                                        // prepare() is the blocking form, so the player is ready
                                        // when it returns and start() can follow directly.
                                        mediaPlayer6.prepare();
                                        MediaPlayer mediaPlayer7 = activity1.mediaPlayer;
                                        if (mediaPlayer7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                            throw null;
                                        } else {
                                            mediaPlayer7.start();
                                            MediaPlayer mediaPlayer8 = activity1.mediaPlayer;
                                            if (mediaPlayer8 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                                throw null;
                                            }
                                            // The seek bar's maximum is the duration in
                                            // milliseconds, so its progress is a playback position
                                            // that PlaybackSeekListener can pass straight to
                                            // seekTo. For example, a 30-second tone gives a max of
                                            // 30000, and the midpoint is 15000.
                                            DetailsBinding binding4 = activity1.binding;
                                            if (binding4 != null) {
                                                ((SeekBar) binding4.l).setMax(mediaPlayer8.getDuration());
                                                // Posting with a delay of 0 queues ActionRunnable(4,
                                                // activity) on the activity's handler instead of
                                                // running it inside this click.
                                                activity1.handler.postDelayed(new ActionRunnable(4, activity1), 0L);
                                                DetailsBinding binding5 = activity1.binding;
                                                if (binding5 != null) {
                                                    ((AppCompatImageView) binding5.k).setImageResource(R.drawable.ic_stop);
                                                    DetailsBinding binding6 = activity1.binding;
                                                    // A new PlaybackSeekListener is attached on every
                                                    // start and replaces the previous one on the seek
                                                    // bar.
                                                    if (binding6 != null) {
                                                        ((SeekBar) binding6.l).setOnSeekBarChangeListener(new PlaybackSeekListener(activity1));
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
                                        }
                                    }
                                }
                            }
                        } catch (Resources.NotFoundException unused) {
                            // Both failures end in the same long toast (duration 1 is
                            // Toast.LENGTH_LONG); the IOException's stack trace is also printed.
                            Toast.makeText(activity1, "Media Not Found !", 1).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(activity1, "Media Not Found !", 1).show();
                        }
                        // The completion listener is installed after the try block, so it is set
                        // whether or not loading succeeded. The stop branch returns earlier and
                        // leaves the existing listener in place.
                        MediaPlayer mediaPlayer9 = activity1.mediaPlayer;
                        if (mediaPlayer9 != null) {
                            mediaPlayer9.setOnCompletionListener(new PlaybackCompletionListener(0, activity1));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                // Next: a playing tone is stopped, reset and shown as stoppable again before the
                // page changes, so it does not keep sounding under a different page. A stopped
                // player is left alone.
                DetailsActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                DetailsBinding binding7 = activity2.binding;
                if (binding7 != null) {
                    ShareUtils.animateClick(activity2, binding7.btNext);
                    MediaPlayer mediaPlayer10 = activity2.mediaPlayer;
                    if (mediaPlayer10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    } else if (mediaPlayer10.isPlaying()) {
                        MediaPlayer mediaPlayer11 = activity2.mediaPlayer;
                        if (mediaPlayer11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                        mediaPlayer11.stop();
                        MediaPlayer mediaPlayer12 = activity2.mediaPlayer;
                        if (mediaPlayer12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                        mediaPlayer12.reset();
                        DetailsBinding binding8 = activity2.binding;
                        if (binding8 != null) {
                            ((AppCompatImageView) binding8.k).setImageResource(R.drawable.ic_play);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // The pager moves one page forward with smooth scrolling. ViewPager2 clamps
                    // the index to its item range, so on the last page the position stays where it
                    // is.
                    DetailsBinding binding9 = activity2.binding;
                    if (binding9 != null) {
                        ((ViewPager2) binding9.p).setCurrentItem(activity2.getCurrentPosition() + 1, true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                // Previous mirrors next but moves one page back. From the first page, 0 - 1 = -1
                // is clamped by ViewPager2 back to 0.
                DetailsActivity activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                DetailsBinding binding10 = activity3.binding;
                if (binding10 != null) {
                    ShareUtils.animateClick(activity3, binding10.btPreview);
                    MediaPlayer mediaPlayer13 = activity3.mediaPlayer;
                    if (mediaPlayer13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    } else if (mediaPlayer13.isPlaying()) {
                        MediaPlayer mediaPlayer14 = activity3.mediaPlayer;
                        if (mediaPlayer14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                        mediaPlayer14.stop();
                        MediaPlayer mediaPlayer15 = activity3.mediaPlayer;
                        if (mediaPlayer15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                        mediaPlayer15.reset();
                        DetailsBinding binding11 = activity3.binding;
                        if (binding11 != null) {
                            ((AppCompatImageView) binding11.k).setImageResource(R.drawable.ic_play);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    DetailsBinding binding12 = activity3.binding;
                    if (binding12 != null) {
                        ((ViewPager2) binding12.p).setCurrentItem(activity3.getCurrentPosition() - 1, true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Favorite: the current tone's id is toggled through ShareUtils, and only then is
                // the icon refreshed for that same id. Each call reads getCurrentPosition()
                // separately.
                DetailsActivity activity4 = this.activity;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                ShareUtils.toggleFavorite(activity4, ((ToneModel) activity4.toneList.get(activity4.getCurrentPosition())).id);
                activity4.updateFavoriteIcon(((ToneModel) activity4.toneList.get(activity4.getCurrentPosition())).id);
                return;
        }
    }
}
