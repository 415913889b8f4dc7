/*
 * Handles the three player buttons, chosen by mode: 0 toggles play and pause, 1 moves to the next
 * song, and any other value moves to the previous one. Next and previous wrap around the holder's
 * song list and refresh the fragment's icon and title. They then flip the hosting activity one
 * page along a cycle of pages 1 to 18.
 */
package app.ui2;

import android.util.Log;
import android.view.View;

import com.belriren.banglageeta.MainFlipActivity;

import java.util.List;

public final class PlayerClickListener implements View.OnClickListener {
    public final int mode;
    public final PlayerFragment owner;

    public PlayerClickListener(PlayerFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                owner.playerModel.togglePlayPause();
                owner.updateTitleText();
                return;
            case 1:
                PlayerHolder playerHolder = owner.playerModel;
                List<String> list = playerHolder.songs;
                // With a null or empty list the index stays as it is, but the icon, title and page
                // still update.
                if (list != null && !list.isEmpty()) {
                    // Wraps forward: index 17 of 18 songs becomes (17 + 1) % 18 = 0.
                    playerHolder.index = (playerHolder.index + 1) % playerHolder.songs.size();
                    Log.d("playNextFile, Index: ", String.valueOf(playerHolder.index));
                    playerHolder.play(playerHolder.index);
                }
                owner.updatePlayIcon();
                owner.updateTitleText();
                // getActivity() returns null once the fragment is detached, and then the page flip
                // is skipped.
                MainFlipActivity mainFlipActivity = (MainFlipActivity) owner.getActivity();
                if (mainFlipActivity != null) {
                    mainFlipActivity.animateFlip(150L);
                    int page = mainFlipActivity.currentPage;
                    // Pages run from 1 to 18, and page 18 wraps to 1.
                    if (page < 18) {
                        mainFlipActivity.currentPage = page + 1;
                        mainFlipActivity.showPage(page + 1, 0);
                        return;
                    }
                    mainFlipActivity.currentPage = 1;
                    mainFlipActivity.showPage(1, 0);
                    return;
                }
                return;
            default:
                PlayerHolder playerHolder2 = owner.playerModel;
                List<String> list2 = playerHolder2.songs;
                if (list2 != null && !list2.isEmpty()) {
                    // Adding the size before the modulo keeps the index non-negative: index 0 of
                    // 18 gives (0 - 1 + 18) % 18 = 17, not -1.
                    playerHolder2.index = ((playerHolder2.index - 1) + playerHolder2.songs.size()) % playerHolder2.songs.size();
                    Log.d("playPreviousFile,Index:", String.valueOf(playerHolder2.index));
                    playerHolder2.play(playerHolder2.index);
                }
                owner.updatePlayIcon();
                owner.updateTitleText();
                MainFlipActivity mainFlipActivity2 = (MainFlipActivity) owner.getActivity();
                if (mainFlipActivity2 != null) {
                    mainFlipActivity2.animateFlip(150L);
                    int currentPage = mainFlipActivity2.currentPage;
                    // Page 1 wraps back to 18.
                    int previousPage = currentPage > 1 ? currentPage - 1 : 18;
                    mainFlipActivity2.currentPage = previousPage;
                    mainFlipActivity2.showPage(previousPage, 0);
                    return;
                }
                return;
        }
    }
}
