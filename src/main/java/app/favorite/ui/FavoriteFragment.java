/*
 * Shows the favourite tones in a list, plays a tapped tone from the app's assets and opens the
 * details screen for a clicked one. onCreateView binds the six required views, creates the
 * MediaPlayer and ToneAdapter, and starts the list load in the lifecycle scope; onDestroy releases
 * that player, so every other player call relies on onCreateView having finished. playingPosition
 * and the adapter's selected position are set together and both hold -1 when nothing plays.
 * onPause, onItemPlay and preparePlayer share that state, while onResume, onHiddenChanged and
 * onShareClick hand further work to coroutines in the lifecycle scope.
 */
package app.favorite.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import viewbinding.FavoriteBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.listeners.PlaybackCompletionListener;
import app.ui.list.ToneAdapter;

import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity;
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

import app.listeners.HomeItemClickListener;

import java.io.IOException;

import utils.ShareUtils;

import builders.CoroutineBuilders;
import util.Utils;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.Continuation;

public final class FavoriteFragment extends Fragment implements HomeItemClickListener {

    public ToneAdapter adapter;
    public FavoriteBinding binding;
    public static final int DEFAULT_VALUE = 0;
    /**
     * -1 marks that nothing is playing: it matches no row index, so the first tap on any row takes
     * the start branch in onItemPlay.
     */
    public int playingPosition = DEFAULT_VALUE - 1;
    public MediaPlayer mediaPlayer;

    @Override
    public final void onPause() {
        super.onPause();
        Log.i("activityLife", "Fav_onPause");
        // isPlaying and stop can throw IllegalStateException when the player is in a state that
        // does not allow them; the catch only logs, and finally clears the marker and the row
        // highlight whether or not stopping worked.
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
        } catch (IllegalStateException e) {
            Log.i("tag_media_player", "on pause favorite mediaPlayer " + e.getMessage());
        } finally {
            playingPosition = -1;
            adapter.setSelectedPosition(-1);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.i("activityLife", "Fav_onResume");
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (s, c) -> LoadEmptyStateContinuationKt.loadEmptyStateContinuation(this, (Continuation) c), 3);
    }


    /**
     * Starts the given asset and records position as playing only on success; on a missing file or
     * I/O error it shows a toast and leaves the marker at the -1 the caller already set.
     */
    private void preparePlayer(int position, ToneModel model) {
        String fileName = model.filePath;
        try {
            AssetFileDescriptor afd = requireContext().getAssets().openFd(fileName);
            // reset returns the player to its idle state, which setDataSource requires; the
            // descriptor's offset and length select just this asset's bytes.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare is synchronous, so start can follow at once without a prepared callback.
            mediaPlayer.prepare();
            mediaPlayer.start();
            playingPosition = position;
            adapter.setSelectedPosition(position);
        } catch (Resources.NotFoundException notFoundException) {
            Toast.makeText(requireContext(), "Media Not Found !", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Context context = requireContext();
            e.printStackTrace();
            Toast.makeText(context, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onItemPlay(int position, ToneModel model) {

        // Toggle: tapping the row that is playing stops it, and any other row stops the current
        // tone and starts the new one. Example: with row 2 playing, tapping 2 stops playback and
        // sets -1, while tapping 5 stops 2, sets -1, then preparePlayer moves the marker to 5.
        if (playingPosition == position && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            playingPosition = -1;
            adapter.setSelectedPosition(-1);
        } else {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                }
            } catch (IllegalStateException e) {
                Log.i("tag_media_player", "play and pause Favorite method mediaPlayer " + e.getMessage());
            } finally {
                playingPosition = -1;
                adapter.setSelectedPosition(-1);
            }
            preparePlayer(position, model);
        }
        // The completion listener is set on every tap, after either branch, with kind 1 and this
        // fragment.
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(1, this));
    }

    /*----------------------- life cycle override methods ----------------------*/
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("activityLife", "Fav_onCreateView");
        View view = inflater.inflate(R.layout.fragment_favorite_phone, container, false);
        // every child view is required; the first missing one is reported by id
        int missingId = R.id.des;
        AppCompatTextView description = (AppCompatTextView) Utils.findChildViewById(view, R.id.des);
        if (description != null) {
            missingId = R.id.favorite_icon;
            AppCompatImageView favoriteIcon = (AppCompatImageView) Utils.findChildViewById(view,
                    R.id.favorite_icon);
            if (favoriteIcon != null) {
                missingId = R.id.favorite_recycle_view;
                RecyclerView recyclerView = (RecyclerView) Utils.findChildViewById(view,
                        R.id.favorite_recycle_view);
                if (recyclerView != null) {
                    missingId = R.id.load;
                    ProgressBar loadProgress = (ProgressBar) Utils.findChildViewById(view, R.id.load);
                    if (loadProgress != null) {
                        missingId = R.id.load_text;
                        AppCompatTextView loadText = (AppCompatTextView) Utils.findChildViewById(view,
                                R.id.load_text);
                        if (loadText != null) {
                            missingId = R.id.whoops;
                            AppCompatTextView whoops = (AppCompatTextView) Utils.findChildViewById(view,
                                    R.id.whoops);
                            if (whoops != null) {
                                // The binding, player and adapter are created only once all six
                                // views are found, and the list load is launched after the adapter
                                // exists.
                                binding = new FavoriteBinding((ConstraintLayout) view, description, favoriteIcon, recyclerView,
                                        loadProgress, loadText, whoops);
                                mediaPlayer = new MediaPlayer();
                                adapter = new ToneAdapter(this);
                                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (s, c) -> LoadAdapterContinuationKt.loadAdapterContinuation(this, (Continuation) c), 3);
                                return getBinding().root;
                            }
                        }
                    }
                }
            }
        }
        // missingId was advanced before each lookup, so it names the first view that returned
        // null, e.g. R.id.load when the progress bar is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /*----------------------- navigate to next screen method ----------------------*/
    private void navigateTo(int value, String listType) {
        // Passes the row index as ringPos and the source list as list_type; this fragment always
        // sends FAVORITE.
        Intent intent = new Intent(requireContext(), DetailsActivity.class);
        intent.putExtra("ringPos", value);
        intent.putExtra("list_type", listType);
        requireContext().startActivity(intent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.i("activityLife", "Fav_onDestroy");
        // Frees the player created in onCreateView; no player call may follow this.
        mediaPlayer.release();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        Log.i("activityLife", "Fav_onHiddenChanged");
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (s, c) -> PlayerResetContinuationKt.playerResetContinuation(this, hidden, (Continuation) c), 3);
    }

    public final FavoriteBinding getBinding() {
        return binding;
    }

    @Override
    public final void onShareClick(AppCompatImageView shareIcon, ToneModel model) {
        // Flips the favourite flag stored under the tone's id before the reload below is launched.
        ShareUtils.toggleFavorite(requireContext(), model.id);
        // Runs after the favourite flips so the list and its empty state are reloaded.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (s, c) -> LoadAndShowEmptyContinuationKt.loadAndShowEmptyContinuation(this, (Continuation) c), 3);
    }

    @Override
    public final void onItemClick(int position, ToneModel model) {
        // Clicking a row opens details rather than playing; playback goes only through onItemPlay.
        navigateTo(position, "FAVORITE");
    }
}
