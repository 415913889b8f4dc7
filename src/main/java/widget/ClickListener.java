package widget;

import android.view.View;

import app.view.SlokaAdapter;

import com.belriren.banglageeta.MainFlipActivity;
import com.belriren.banglageeta.Shared.SharedUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Kind 1: the bookmark button of a SlokaAdapter row adds the verse on the shown page to
 * SPArrayListForBookmarkHashmap, or removes it when it is there, then refreshes the pages.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        SlokaAdapter adapter = (SlokaAdapter) target;
        MainFlipActivity activity = (MainFlipActivity) adapter.activity;
        SharedUtil app = (SharedUtil) activity.getApplicationContext();
        int position = activity.flipView.getCurrentPage();
        ArrayList<HashMap<String, String>> bookmarks = app.loadVerseList("SPArrayListForBookmarkHashmap");
        // In chapter 30 the page shows the bookmark at its own position, as SlokaAdapter reads it.
        String chapter = adapter.chapter == 30 ? bookmarks.get(position).get("chapter") : String.valueOf(adapter.chapter);
        String sloka = adapter.chapter == 30 ? bookmarks.get(position).get("sloka") : String.valueOf(position);
        if (!bookmarks.removeIf(entry -> chapter.equals(entry.get("chapter")) && sloka.equals(entry.get("sloka")))) {
            HashMap<String, String> entry = new HashMap<>();
            entry.put("chapter", chapter);
            entry.put("sloka", sloka);
            bookmarks.add(entry);
        }
        app.saveVerseList(bookmarks, "SPArrayListForBookmarkHashmap", activity);
        if (adapter.chapter == 30) {
            // The bookmark pages are rebuilt, so a removed verse leaves the list.
            activity.openChapter(30, position);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
