/*
 * Handles taps on MainFlipActivity's toolbar buttons; the action code is chosen at construction.
 * Code 0 toggles the end-side drawer, 1 toggles auto page flipping, 2 shows the rate dialog, 3 and
 * 4 flip one page back or forward, and any other code opens the audio player. The audio branch
 * loads the URL lists if they are empty, and otherwise shows a PlayerFragment for the current
 * chapter.
 */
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
                // When no drawer exists at that edge, it is treated as closed and opened.
                View drawerView = activity.drawerLayout.findDrawerWithGravity(Gravity.END);
                boolean drawerOpen = drawerView != null ? activity.drawerLayout.isDrawerOpen(drawerView) : false;
                if (drawerOpen) {
                    activity.drawerLayout.closeDrawer(Gravity.END);
                    return;
                } else {
                    activity.drawerLayout.openDrawer(Gravity.END);
                    return;
                }

            case 1:
                // autoPlaying is flipped before stopAutoPlay or startAutoPlay runs, so those
                // methods already see the new value; the icon is updated last.
                if (activity.autoPlaying) {
                    activity.autoPlaying = false;
                    activity.stopAutoPlay();
                    activity.autoPlayButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_autoflip_off));
                    return;
                } else {
                    activity.autoPlaying = true;
                    activity.startAutoPlay();
                    activity.autoPlayButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_autoflip_on));
                    return;
                }
            case 2:
                Context context = this.activity;
                SharedPreferences.Editor edit = context.getSharedPreferences("apprater_lite_version", Context.MODE_PRIVATE).edit();
                helper.DialogHelper.showRateDialog(context, edit);
                return;
            case 3:
                activity.vibrate(120);
                // Presses less than 300 ms apart are refused, and lastFlipTime is updated on
                // refused presses too, so steady tapping stays blocked. For example, with taps at
                // 0, 200 and 400 ms, both later taps are refused, because each gap is 200 ms.
                if (SystemClock.elapsedRealtime() - activity.lastFlipTime < 300) {
                    activity.showToast("Please wait...");
                } else if (activity.flipView.getCurrentPage() > 0) {
                    activity.flipView.flipTo(activity.flipView.getCurrentPage() - 1);
                    activity.currentPage = activity.flipView.getCurrentPage() - 1;
                    activity.onPageChanged();
                } else {
                    activity.showToast(activity.getString(R.string.first_page));
                }
                activity.lastFlipTime = SystemClock.elapsedRealtime();
                return;
            case 4:
                activity.vibrate(120);
                if (SystemClock.elapsedRealtime() - activity.lastFlipTime < 300) {
                    activity.showToast("Please wait...");
                } else if (activity.flipView.getCurrentPage() < activity.flipView.getPageCount() - 1) {
                    activity.flipView.flipTo(activity.flipView.getCurrentPage() + 1);
                    activity.currentPage = activity.flipView.getCurrentPage() + 1;
                    activity.onPageChanged();
                } else {
                    activity.showToast(activity.getString(R.string.last_page));
                }
                activity.lastFlipTime = SystemClock.elapsedRealtime();
                return;
            default:
                // When W2.b_2.x returns false, only the dialog is shown and the rest of the audio
                // path is skipped.
                if (!W2.b_2.x(activity.getApplicationContext())) {
                    Log.d("Network Check", "No internet connection available.");
                    new AlertDialog.Builder(activity).setTitle("Internet Connection Required").setMessage(activity.getString(R.string.internet_required)).setPositiveButton("OK", null).show();
                    return;
                } else {
                    boolean isEmpty = activity.audioUrls.isEmpty();
                    // With no URLs yet, this press only calls loadAudioUrls and does not open the
                    // player.
                    if (isEmpty) {
                        activity.loadAudioUrls();
                        return;
                    }
                    // An existing player keeps its lists and is not started again
                    if (PlayerHolder.instance != null) {
                        int chapter = activity.currentChapter;
                        activity.audioPlayer = PlayerHolder.getInstance();
                        // The track index is the chapter minus one, so chapter 3 gives index 2.
                        int playingIndex = chapter - 1;
                        PlayerFragment playerFragment = new PlayerFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("playingIndex", playingIndex);
                        bundle.putBoolean("shouldPlay", false);
                        playerFragment.setArguments(bundle);
                        playerFragment.show(activity.getSupportFragmentManager(), "AudioViewFragment");
                        // SwitchTask 14 is posted on the activity's handler one second after the
                        // fragment is shown, on both player paths.
                        activity.handler.postDelayed(new SwitchTask(14, activity), 1000);
                        return;
                    }
                    int newChapter = activity.currentChapter;
                    activity.audioPlayer = PlayerHolder.getInstance();
                    // The player is given the activity's own list objects, so URLs added to them
                    // later are visible to the player too.
                    activity.audioPlayer.songs = activity.audioUrls;
                    activity.audioPlayer.fallbackUrls = activity.fallbackAudioUrls;
                    // Same index rule as above: chapter minus one.
                    int newPlayingIndex = newChapter - 1;
                    PlayerFragment playerFragment2 = new PlayerFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("playingIndex", newPlayingIndex);
                    bundle2.putBoolean("shouldPlay", true);
                    playerFragment2.setArguments(bundle2);
                    playerFragment2.show(activity.getSupportFragmentManager(), "AudioViewFragment");
                    activity.handler.postDelayed(new SwitchTask(14, activity), 1000);
                }
        }
    }
}
