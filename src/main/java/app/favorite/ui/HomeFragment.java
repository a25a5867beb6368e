/*
 * Shows the full tone list, plays a tapped tone from the app's assets and opens the details screen
 * for a clicked row. onCreateView binds the three required views, creates the MediaPlayer and
 * ToneAdapter, gives the list a LinearLayoutManager and starts the load in the lifecycle scope;
 * onDestroy releases the player. playingPosition and the adapter's selected position move together
 * and are -1 while nothing plays. onResume, onHiddenChanged and onPause each launch a coroutine in
 * the lifecycle scope, and onPause also stops any playback.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.listeners.PlaybackCompletionListener;
import app.ui.list.ToneAdapter;

import com.torteren.ringtone.hdwallpaperstore.R;
import com.torteren.ringtone.hdwallpaperstore.activitys.DetailsActivity;
import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

import app.listeners.HomeItemClickListener;

import viewbinding.HomeBinding;

import java.io.IOException;

import utils.ShareUtils;

import builders.CoroutineBuilders;
import util.Utils;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.Continuation;

public final class HomeFragment extends Fragment implements HomeItemClickListener {

    public ToneAdapter adapter;
    public HomeBinding binding;
    /**
     * -1 marks that no row is playing; it matches no row index, so the first tap on a row takes
     * the start branch in onItemPlay.
     */
    public int playingPosition = -1;
    public int pendingPosition = -1;
    public static final int DEFAULT_VALUE = 0;
    public MediaPlayer mediaPlayer;


    /*----------------------- life cycle override methods ----------------------*/


    @Override
    public final void onResume() {
        super.onResume();
        Log.i("activityLife", "onResume");
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (s, c) -> FavoriteChangeContinuationKt.favoriteChangeContinuation(this, (Continuation) c), 3);
    }

    @Override
    public final void onItemPlay(int position, ToneModel model) {
        // Same toggle as the favourite screen: a second tap on the playing row stops it, and a tap
        // on another row stops the current tone and plays the new one; the completion listener
        // below gets kind 2.
        if (playingPosition == position && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            playingPosition = -1;
            adapter.setSelectedPosition(-1);
        } else {
            try {
                // Stopping can throw IllegalStateException in player states that forbid it;
                // finally clears the marker even then, before preparePlayer sets it again on
                // success.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                }
            } catch (IllegalStateException e) {
                Log.i("tag_media_player", "play and pause method Home mediaPlayer " + e.getMessage());
            } finally {
                playingPosition = -1;
                adapter.setSelectedPosition(-1);
            }
            preparePlayer(position, model);
        }
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(2, this));
    }

    private void preparePlayer(int position, ToneModel model) {
        String fileName = model.filePath;
        try {
            AssetFileDescriptor afd = requireContext().getAssets().openFd(fileName);
            // reset puts the player back in its idle state so setDataSource is allowed; the offset
            // and length limit playback to this asset within the file the descriptor points into.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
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
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("activityLife", "onCreateView");
        View view = inflater.inflate(R.layout.fragment_home_phone, container, false);
        // every child view is required; the first missing one is reported by id
        int missingId = R.id.home_recycle_view;
        RecyclerView recyclerView = (RecyclerView) Utils.findChildViewById(view, R.id.home_recycle_view);
        if (recyclerView != null) {
            missingId = R.id.load;
            ProgressBar loadProgress = (ProgressBar) Utils.findChildViewById(view, R.id.load);
            if (loadProgress != null) {
                missingId = R.id.load_text;
                AppCompatTextView loadText = (AppCompatTextView) Utils.findChildViewById(view,
                        R.id.load_text);
                if (loadText != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    binding = new HomeBinding(layout, recyclerView, loadProgress, loadText);
                    // The player and adapter are made only after all three views are found, and
                    // the layout manager is set before the load coroutine is launched.
                    mediaPlayer = new MediaPlayer();
                    adapter = new ToneAdapter(this);
                    RecyclerView list = (RecyclerView) binding.recyclerView;
                    // Vertical is the default orientation.
                    list.setLayoutManager(new LinearLayoutManager(requireContext()));
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (s, c) -> LoadRecyclerContinuationKt.loadRecyclerContinuation(this, (Continuation) c), 3);
                    return (ConstraintLayout) binding.root;
                }
            }
        }
        // missingId already holds the id of the first null lookup, e.g. R.id.load_text when only
        // that text view is absent.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /*----------------------- navigate to next screen method ----------------------*/
    private void navigateTo(int value, String listType) {
        Intent intent = new Intent(requireContext(), DetailsActivity.class);
        // The row index goes as ringPos and the list name as list_type; this screen always sends
        // RINGTONES.
        intent.putExtra("ringPos", value);
        intent.putExtra("list_type", listType);
        requireContext().startActivity(intent);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.i("activityLife", "onDestroy");
        // Releases the player created in onCreateView; it cannot be used after this.
        mediaPlayer.release();
    }


    @Override
    public final void onHiddenChanged(boolean hidden) {
        Log.i("activityLife", "onHiddenChanged");
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (s, c) -> FavoriteRefreshContinuationKt.favoriteRefreshContinuation(this, hidden, (Continuation) c), 3);
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.i("activityLife", "onPause");
        // The coroutine is launched first, then any playing tone is stopped and the marker
        // cleared, even if stopping throws.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (s, c) -> FavoriteCountContinuationKt.favoriteCountContinuation(this, (Continuation) c), 3);
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
        } catch (IllegalStateException e) {
            Log.i("tag_media_player", "on pause Home mediaPlayer " + e.getMessage());
        } finally {
            playingPosition = -1;
            adapter.setSelectedPosition(-1);
        }
    }

    @Override
    public final void onShareClick(AppCompatImageView shareIcon, ToneModel model) {
        // Flips the favourite flag stored for the tone's id; unlike the favourite screen, the list
        // is not reloaded, only redrawn.
        ShareUtils.toggleFavorite(requireContext(), model.id);
        // Redraws all rows so the heart shows the new favourite state.
        adapter.notifyDataSetChanged();
    }


    @Override
    public final void onItemClick(int position, ToneModel toneModel) {
        // A row click opens details; playback goes only through onItemPlay.
        navigateTo(position, "RINGTONES");
    }
}
