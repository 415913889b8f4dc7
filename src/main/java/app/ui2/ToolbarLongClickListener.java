/*
 * Long presses on the toolbar step one chapter back (action 0) or forward (any other action),
 * opening it at page 0 and keeping currentChapter equal to the chapter opened. Both branches
 * return true, so the long press is consumed.
 */
package app.ui2;

import android.view.View;

import com.belriren.banglageeta.MainFlipActivity;

public final class ToolbarLongClickListener implements View.OnLongClickListener {

    public final MainFlipActivity activity;

    public final int action;

    public ToolbarLongClickListener(MainFlipActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (action) {
            case 0:
                int chapter = activity.currentChapter;
                // Chapters run from 0 to 19. The currentChapter field is updated before
                // openChapter, and presses at either end, or outside the chapters, do nothing.
                if (chapter > 0 && chapter < 20) {
                    int previousChapter = chapter - 1;
                    activity.currentChapter = previousChapter;
                    activity.openChapter(previousChapter, 0);
                }

                return true;
            default:
                int currentChapter = activity.currentChapter;
                // The upper bound is 19: from chapter 18 a press opens 19, and from 19 it does
                // nothing.
                if (currentChapter < 19) {
                    int nextChapter = currentChapter + 1;
                    activity.currentChapter = nextChapter;
                    activity.openChapter(nextChapter, 0);
                }

                return true;

        }
    }
}
