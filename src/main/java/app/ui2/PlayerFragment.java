/*
 * Bottom sheet that shows and controls the shared player. onCreateView binds the views, links the
 * fragment into the PlayerHolder singleton and fills the playlist with chapter titles. It also
 * selects the track given in the arguments and attaches the button and seek bar listeners. While
 * the sheet is resumed and playing, the handler runs progressUpdater; onPause removes it, and
 * onDestroy unlinks the fragment from the holder. The static animateHeight serves
 * ExpandToggleListener.
 */
package app.ui2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.BaseBundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.SeekBarListener;
import app.util.SwitchTask;

import com.belriren.banglageeta.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Arrays;
import java.util.List;

public class PlayerFragment extends BottomSheetDialogFragment {
    /**
     * The process-wide holder. The click listeners read and change its index and songs directly.
     */
    public PlayerHolder playerModel;
    public ImageButton playPauseButton;
    public ImageButton nextButton;
    public ImageButton previousButton;
    public SeekBar seekBar;
    public TextView titleView;
    public ProgressBar progressBar;
    public TextView totalTimeView;
    public TextView elapsedTimeView;
    public RecyclerView playlistView;
    public ImageButton expandButton;
    public RelativeLayout expandableContainer;
    /**
     * Runs progressUpdater; callbacks are removed in onPause so updates stop while paused.
     */
    public final Handler handler = new Handler();
    public final SwitchTask progressUpdater = new SwitchTask(13, this);
    /**
     * Index of the track to show, taken from the playingIndex argument; it is 0 when there are no
     * arguments.
     */
    public int currentIndex = 0;
    /**
     * Whether onCreateView should start the track. It defaults to true and is cleared after the
     * first select.
     */
    public Boolean shouldPlay = Boolean.TRUE;
    /**
     * Written by ExpandToggleListener; true while the playlist container is shown.
     */
    public boolean expanded = false;

    /**
     * Replaces the loading spinner with a pause button and starts the progress updates on the
     * handler.
     */
    public final void refreshPlayState() {
        handler.post(progressUpdater);
        progressBar.setVisibility(View.GONE);
        playPauseButton.setVisibility(View.VISIBLE);
        playPauseButton.setImageResource(R.drawable.ic_pause);
    }

    /**
     * The fragment argument is unused. Minutes wrap at 60, so hours are dropped: 3,725,000 ms is
     * 62 min 5 s and prints as "02:05".
     */
    public static String formatTime(PlayerFragment fragment, int milliseconds) {
        int seconds = (milliseconds / 1000) % 60;
        int minutes = (milliseconds / (1000 * 60)) % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Animates the layout height from its current value to that value plus delta. It reapplies the
     * same LayoutParams on every frame and runs updateListener, if one is given, when the
     * animation ends.
     */
    public static void animateHeight(final View view, int delta, int duration, final ReceiverCleanupTask updateListener) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int endHeight = layoutParams.height + delta;
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(layoutParams.height, endHeight);
        // A growing height eases in and out; a shrinking height, or a delta of 0, changes
        // linearly.
        valueAnimatorOfInt.setInterpolator(delta > 0 ? new AccelerateDecelerateInterpolator() : new LinearInterpolator());
        valueAnimatorOfInt.addUpdateListener(animation -> {
            layoutParams.height = (Integer) animation.getAnimatedValue();
            view.setLayoutParams(layoutParams);
        });
        valueAnimatorOfInt.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (updateListener != null) updateListener.run();
            }
        });
        valueAnimatorOfInt.setDuration(duration);
        valueAnimatorOfInt.start();
    }

    @Override
    public final int getTheme() {
        return R.style.PlayerSheet;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        final View root = inflater.inflate(R.layout.player_sheet, container, false);
        root.setBackgroundResource(R.drawable.player_sheet_bg);
        // Registers this fragment with the shared holder; onDestroy() clears the link so the fragment can
        // be collected.
        playerModel = PlayerHolder.getInstance();
        playerModel.fragment = this;

        // Initialize views
        seekBar = root.findViewById(R.id.seek_bar);
        playPauseButton = root.findViewById(R.id.play_pause_button);
        nextButton = root.findViewById(R.id.next_button);
        previousButton =  root.findViewById(R.id.previous_button);
        expandButton = root.findViewById(R.id.expand_button);
        titleView = root.findViewById(R.id.player_title);
        totalTimeView = root.findViewById(R.id.remaining_time);
        elapsedTimeView = root.findViewById(R.id.elapsed_time);
        progressBar = root.findViewById(R.id.player_loading);
        expandableContainer = root.findViewById(R.id.playlist_container);
        playlistView = root.findViewById(R.id.playlist);
        playlistView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // updateTitleText reads the same string array.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.chapter_titles));
        PlaylistAdapter adapter = new PlaylistAdapter();
        adapter.songTitles = titles;
        playlistView.setAdapter(adapter);

        // Retrieve the passed in currentIndex from the dialogfragment
        BaseBundle args = getArguments();
        // With no arguments, currentIndex stays 0 and shouldPlay stays true, so the first track is
        // selected.
        if (args != null) {
            // getInt and getBoolean return 0 and false for missing keys, so a bundle without
            // shouldPlay does not start playback.
            currentIndex = args.getInt("playingIndex");
            shouldPlay = args.getBoolean("shouldPlay");
        }
        if (shouldPlay) {
            playerModel.select(currentIndex);
            shouldPlay = false;
        }
        // Keeps the holder on currentIndex even when playback was not requested.
        if (playerModel.index != currentIndex)
            playerModel.select(currentIndex);
        updateTitleText();

        // Modes 0, 1 and 2 select play/pause, next and previous in PlayerClickListener.
        playPauseButton.setOnClickListener(new PlayerClickListener(this, 0));
        updatePlayIcon();
        previousButton.setOnClickListener(new PlayerClickListener(this, 2));
        nextButton.setOnClickListener(new PlayerClickListener(this, 1));
        expandButton.setOnClickListener(new ExpandToggleListener(this));

        // SeekBar listener used to control the seeking
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(1, this));

        return root;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the progress updates while the sheet is not in the foreground.
        handler.removeCallbacks(progressUpdater);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restarts the updates only when the holder is playing.
        if (playerModel.isPlaying()) {
            handler.post(progressUpdater);
        }
    }

    public final void updatePlayIcon() {
        if (playerModel.isPlaying()) {
            playPauseButton.setImageResource(R.drawable.ic_pause);
        } else {
            playPauseButton.setImageResource(R.drawable.ic_play);
        }
    }

    public final void updateTitleText() {
        // Valid indices are 0 to 17. Any other index, such as -1, shows the first chapter title.
        if (playerModel.index >= 0 && playerModel.index < 18)
            titleView.setText(getResources().getStringArray(R.array.chapter_titles)[playerModel.index]);
        else
            titleView.setText(getResources().getStringArray(R.array.chapter_titles)[0]);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unlinks the fragment so the singleton no longer points at a destroyed fragment.
        playerModel.fragment = null;
    }
}
