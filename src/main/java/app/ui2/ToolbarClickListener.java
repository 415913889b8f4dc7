package app.ui2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import app.util.SwitchTask;

import com.belriren.banglageeta.MainFlipActivity;
import com.belriren.banglageeta.R;

import java.util.ArrayList;

/**
 * One listener per toolbar button. Actions are: 0 toggle end drawer, 1 toggle auto play, 2 rater
 * preferences, 3 previous page, 4 next page, any other value audio player.
 */
public final class ToolbarClickListener implements View.OnClickListener {

    public final MainFlipActivity activity;
    public final int action;

    public ToolbarClickListener(MainFlipActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainFlipActivity mainFlipActivity = this.activity;
                // When no drawer exists at that edge, it is treated as closed and opened.
                View drawerView = mainFlipActivity.drawerLayout.findDrawerWithGravity(Gravity.END);
                boolean drawerOpen = drawerView != null ? mainFlipActivity.drawerLayout.isDrawerOpen(drawerView) : false;
                if (drawerOpen) {
                    mainFlipActivity.drawerLayout.closeDrawer(Gravity.END);
                    return;
                } else {
                    mainFlipActivity.drawerLayout.openDrawer(Gravity.END);
                    return;
                }

            case 1:
                MainFlipActivity mainFlipActivity2 = this.activity;
                // The flag is set before start or stop is called, and the icon then shows the new
                // state.
                if (mainFlipActivity2.autoPlaying) {
                    mainFlipActivity2.autoPlaying = false;
                    mainFlipActivity2.stopAutoPlay();
                    mainFlipActivity2.autoPlayButton.setImageDrawable(mainFlipActivity2.getResources().getDrawable(R.drawable.ic_autoflip_off));
                    return;
                } else {
                    mainFlipActivity2.autoPlaying = true;
                    mainFlipActivity2.startAutoPlay();
                    mainFlipActivity2.autoPlayButton.setImageDrawable(mainFlipActivity2.getResources().getDrawable(R.drawable.ic_autoflip_on));
                    return;
                }
            case 2:
                Context context = this.activity;
                SharedPreferences.Editor edit = context.getSharedPreferences("apprater_lite_version", 0).edit();
                helper.DialogHelper.showRateDialog(context, edit);
                return;
            case 3:
                MainFlipActivity mainFlipActivity3 = this.activity;
                mainFlipActivity3.vibrate(120);
                // Taps within 300 ms of the last tap are refused. lastFlipTime is updated even
                // when a tap is refused, so the window restarts on every tap. Taps at 0, 200 and
                // 450 ms are all refused after the first, because each follows the one before it
                // by less than 300 ms.
                if (SystemClock.elapsedRealtime() - mainFlipActivity3.lastFlipTime < 300) {
                    mainFlipActivity3.showToast("Please wait...");
                } else if (mainFlipActivity3.flipView.getCurrentPage() > 0) {
                    mainFlipActivity3.flipView.flipTo(mainFlipActivity3.flipView.getCurrentPage() - 1);
                    mainFlipActivity3.currentPage = mainFlipActivity3.flipView.getCurrentPage() - 1;
                    mainFlipActivity3.onPageChanged();
                } else {
                    mainFlipActivity3.showToast(mainFlipActivity3.getString(R.string.first_page));
                }
                mainFlipActivity3.lastFlipTime = SystemClock.elapsedRealtime();
                return;
            case 4:
                MainFlipActivity mainFlipActivity4 = this.activity;
                mainFlipActivity4.vibrate(120);
                if (SystemClock.elapsedRealtime() - mainFlipActivity4.lastFlipTime < 300) {
                    mainFlipActivity4.showToast("Please wait...");
                } else if (mainFlipActivity4.flipView.getCurrentPage() < mainFlipActivity4.flipView.getPageCount() - 1) {
                    mainFlipActivity4.flipView.flipTo(mainFlipActivity4.flipView.getCurrentPage() + 1);
                    mainFlipActivity4.currentPage = mainFlipActivity4.flipView.getCurrentPage() + 1;
                    mainFlipActivity4.onPageChanged();
                } else {
                    mainFlipActivity4.showToast(mainFlipActivity4.getString(R.string.last_page));
                }
                mainFlipActivity4.lastFlipTime = SystemClock.elapsedRealtime();
                return;
            default:
                MainFlipActivity mainFlipActivity5 = this.activity;
                // Without a connection the player is never opened; only the dialog is shown.
                if (!W2.b_2.x(mainFlipActivity5.getApplicationContext())) {
                    Log.d("Network Check", "No internet connection available.");
                    new AlertDialog.Builder(mainFlipActivity5).setTitle("Internet Connection Required").setMessage(mainFlipActivity5.getString(R.string.internet_required)).setPositiveButton("OK", null).show();
                    return;
                } else {
                    boolean isEmpty = mainFlipActivity5.audioUrls.isEmpty();
                    // With no URLs yet, this tap only starts loadAudioUrls and returns. The player
                    // opens on a later tap.
                    if (isEmpty) {
                        mainFlipActivity5.loadAudioUrls();
                        return;
                    }
                    // An existing player keeps its lists and is not started again
                    if ((PlayerHolder.instance != null)) {
                        // Chapter maps to track index chapter - 1, so currentChapter 3 plays track
                        // 2.
                        int chapter = mainFlipActivity5.currentChapter;
                        mainFlipActivity5.audioPlayer = PlayerHolder.getInstance();
                        int playingIndex = chapter - 1;
                        PlayerFragment playerFragment = new PlayerFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("playingIndex", playingIndex);
                        // The existing player is shown without autoplay, so whatever it is playing
                        // is not interrupted.
                        bundle.putBoolean("shouldPlay", false);
                        playerFragment.setArguments(bundle);
                        playerFragment.show(mainFlipActivity5.getSupportFragmentManager(), "AudioViewFragment");
                        mainFlipActivity5.handler.postDelayed(new SwitchTask(14, mainFlipActivity5), 1000);
                        return;
                    }
                    int newChapter = mainFlipActivity5.currentChapter;
                    mainFlipActivity5.audioPlayer = PlayerHolder.getInstance();
                    PlayerHolder playerHolder = mainFlipActivity5.audioPlayer;
                    ArrayList arrayList = mainFlipActivity5.audioUrls;
                    ArrayList arrayList2 = mainFlipActivity5.fallbackAudioUrls;
                    // The player shares the activity's lists rather than copies, so URLs added
                    // later are visible to it.
                    playerHolder.songs = arrayList;
                    playerHolder.fallbackUrls = arrayList2;
                    int newPlayingIndex = newChapter - 1;
                    PlayerFragment playerFragment2 = new PlayerFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("playingIndex", newPlayingIndex);
                    bundle2.putBoolean("shouldPlay", true);
                    playerFragment2.setArguments(bundle2);
                    playerFragment2.show(mainFlipActivity5.getSupportFragmentManager(), "AudioViewFragment");
                    // Both paths post SwitchTask 14 one second after the fragment is shown.
                    mainFlipActivity5.handler.postDelayed(new SwitchTask(14, mainFlipActivity5), 1000);
                }
        }
    }
}
