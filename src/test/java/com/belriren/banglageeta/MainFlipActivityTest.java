/*
 * Robolectric tests of the reader activity, MainFlipActivity. They cover its FlipView pages,
 * preferences kept through the SharedUtil application, navigation drawer rows, bookmarks, reading
 * progress, auto play, edge effects and small utilities. Each test starts from a freshly set-up
 * activity and idles the main looper. Helpers tap views and advance the clock past the reader's
 * 300 ms click guard, or drag the FlipView with made-up touch events. The controller is kept so
 * tests can pause and resume the activity and rerun its resume-time checks, and reopening is
 * tested by launching again.
 */
package com.belriren.banglageeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EdgeEffect;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import app.view.EdgeEffectRenderer;
import app.view.EdgeMode;
import app.view.SlokaAdapter;

import com.belriren.banglageeta.Shared.SharedUtil;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainFlipActivityTest {

    /**
     * Kept so tests can call pause and resume, which make the activity reread its preferences.
     */
    ActivityController<MainFlipActivity> controller;
    MainFlipActivity a;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(MainFlipActivity.class).setup();
        a = controller.get();
        idle(500);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    String pref(String key) {
        // The application is the SharedUtil that stores preferences.
        return ((SharedUtil) a.getApplication()).getPreference(key);
    }

    /**
     * savePreference takes the value before the key.
     */
    void save(String key, String value) {
        ((SharedUtil) a.getApplication()).savePreference(value, key, a);
    }

    String text(int id) {
        return ((TextView) a.flipView.findViewById(id)).getText().toString();
    }

    float fontSp() {
        // getTextSize returns pixels; dividing by scaledDensity gives sp, so an 18 sp setting
        // reads as 18.
        return ((TextView) a.flipView.findViewById(R.id.sloka_translation)).getTextSize() / a.getResources().getDisplayMetrics().scaledDensity;
    }

    /** Taps the view, then lets the 300 ms guard pass. */
    void tap(int id) {
        a.findViewById(id).performClick();
        // Moves the clock 400 ms, past the 300 ms guard, so the next tap is accepted.
        ShadowSystemClock.advanceBy(Duration.ofMillis(400));
    }

    void drawerRow(int index) {
        ((NavigationView) a.findViewById(R.id.nav_view)).rows.getChildAt(index).performClick();
        // Gives the click and the drawer's closing time to finish.
        idle(300);
    }

    boolean shows(int id, int drawable) {
        // Drawables are compared by constant state because each getDrawable call returns a
        // separate instance.
        return ((ImageView) a.findViewById(id)).getDrawable().getConstantState().equals(a.getDrawable(drawable).getConstantState());
    }

    /** A finger drags the FlipView by dx from its middle and is lifted; gives the page's shift before the lift. */
    float drag(float dx) {
        float x = a.flipView.getWidth() / 2f, y = a.flipView.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        a.flipView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            // Four moves a quarter of dx apart and 10 ms apart: for dx = -w/2 the finger goes to x
            // - w/8, x - w/4, x - 3w/8 and x - w/2.
            a.flipView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 4, y, 0));
        }
        // Read before the lift, because lifting lets the page settle.
        float shift = a.flipView.getChildAt(0).getTranslationX();
        a.flipView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + dx, y, 0));
        return shift;
    }

    @Test
    public void opensFirstChapterAtStoredFontSizeWithDefaults() {
        assertEquals("18", pref("SPFontSize"));
        assertEquals("1", pref("SPShowPrevNext"));
        assertTrue(!pref("SPLanguage").isEmpty());
        // The first chapter opens with three pages at page 0.
        assertEquals(3, a.flipView.getPageCount());
        assertEquals("ভূমিকা ১", text(R.id.sloka_text));
        assertEquals("বিবরণ ১", text(R.id.sloka_translation));
        assertEquals(18, fontSp(), 0.01);
        assertEquals(a.getColor(R.color.sloka_text_light), ((TextView) a.flipView.findViewById(R.id.sloka_text)).getCurrentTextColor());
    }

    @Test
    @Config(qualifiers = "night")
    public void nightModeShowsTheDarkCardTextAndBookmarkIcon() {
        assertEquals(a.getColor(R.color.sloka_text_dark), ((TextView) a.flipView.findViewById(R.id.sloka_text)).getCurrentTextColor());
        assertEquals(a.getColor(R.color.sloka_accent_dark), ((ColorDrawable) a.flipView.findViewById(R.id.sloka_container).getBackground()).getColor());
        assertTrue(shows(R.id.bookmark_button, R.drawable.ic_bookmark_off_dark));
    }

    @Test
    public void everyMarkedPartOfAVerseTakesTheAccentColour() {
        // "@@" marks split the text and are removed, leaving five letters. The marked parts land
        // at offsets 1 and 3, and each gets exactly one span ending one character later.
        SpannableStringBuilder styled = ((SlokaAdapter) a.flipView.adapter).buildStyledText("ক@@খ@@গ@@ঘ@@ঙ");
        assertEquals("কখগঘঙ", styled.toString());
        TextPaint paint = new TextPaint();
        for (int at : new int[]{1, 3}) {
            CharacterStyle[] spans = styled.getSpans(at, at + 1, CharacterStyle.class);
            assertEquals(1, spans.length);
            assertEquals(at + 1, styled.getSpanEnd(spans[0]));
            spans[0].updateDrawState(paint);
            // Day mode is the default here, so each span paints the light accent colour.
            assertEquals(a.getColor(R.color.sloka_accent_light), paint.getColor());
        }
    }

    @Test
    public void prevNextButtonsTurnPagesAndShowOnlyWhileSwitchIsOn() {
        tap(R.id.next_button);
        assertEquals("ভূমিকা ২", text(R.id.sloka_text));
        tap(R.id.prev_button);
        assertEquals(0, a.flipView.getCurrentPage());
        assertEquals(View.VISIBLE, a.findViewById(R.id.next_button).getVisibility());
        // With the switch off, resuming hides both the prev and next buttons.
        save("SPShowPrevNext", "0");
        controller.pause().resume();
        assertEquals(View.GONE, a.findViewById(R.id.prev_button).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.next_button).getVisibility());
    }

    @Test
    public void pageBoundsGuardAndEndToasts() {
        tap(R.id.prev_button);
        assertEquals(a.getString(R.string.first_page), ShadowToast.getTextOfLatestToast());
        View next = a.findViewById(R.id.next_button);
        // This second click comes only 200 ms later, inside the 300 ms guard, so it shows "Please
        // wait..." and the page stays at 1.
        next.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        next.performClick();
        assertEquals("Please wait...", ShadowToast.getTextOfLatestToast());
        assertEquals(1, a.flipView.getCurrentPage());
        // 500 ms have now passed since the accepted click, so the guard is over.
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        tap(R.id.next_button);
        tap(R.id.next_button);
        assertEquals(2, a.flipView.getCurrentPage());
        // The second tap is made on the last page, index 2, so it stays there and shows the
        // last-page toast.
        assertEquals(a.getString(R.string.last_page), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dragTurnsThePageAndRemembersIt() {
        // Half the width to the left turns forward one page, and SPLastPage stores "1".
        drag(-a.flipView.getWidth() / 2f);
        assertEquals("ভূমিকা ২", text(R.id.sloka_text));
        assertEquals("1", pref("SPLastPage"));
        // An eighth of the width is too short, so the page does not turn.
        drag(a.flipView.getWidth() / 8f);
        assertEquals(1, a.flipView.getCurrentPage());
        drag(a.flipView.getWidth() / 2f);
        assertEquals(0, a.flipView.getCurrentPage());
    }

    @Test
    public void edgeEffectsPastTheEnds() {
        float w = a.flipView.getWidth();
        // Robolectric turns EdgeEffect off, so this one records the pulls.
        class Pulls extends EdgeEffect {
            float sum;

            Pulls() {
                super(a);
            }

            @Override
            public void onPull(float distance) {
                sum += distance;
            }
        }
        // The holders' values are swapped for recording effects, which the renderer then pulls.
        Pulls left = new Pulls(), right = new Pulls();
        ((EdgeEffectRenderer) a.flipView.edgeEffect).leftEdge.value = left;
        ((EdgeEffectRenderer) a.flipView.edgeEffect).rightEdge.value = right;
        // One drag of half the width past an end pulls half the width, and the page stays.
        assertEquals(0, drag(w / 2), 0);
        // Pulls are a fraction of the width: a w/2 drag past the start adds 0.5 to the left edge
        // only, and the page does not move.
        assertEquals(0.5, left.sum, 0.001);
        assertEquals(0, right.sum, 0);
        assertEquals(0, a.flipView.getCurrentPage());
        // Page 2 is the last page, so the opposite drag pulls the right edge.
        a.flipView.flipTo(2);
        assertEquals(0, drag(-w / 2), 0);
        assertEquals(0.5, right.sum, 0.001);

        // In rubber-band mode the page itself shifts while dragged past an end, by at most 70 px
        // either way, and returns to 0 after the lift without turning.
        a.flipView.setEdgeMode(EdgeMode.RUBBER_BAND);
        a.flipView.flipTo(0);
        float shift = drag(w / 2);
        assertTrue(shift > 0 && shift <= 70);
        a.flipView.flipTo(2);
        shift = drag(-w / 2);
        assertTrue(shift < 0 && shift >= -70);
        assertEquals(2, a.flipView.getCurrentPage());
        assertEquals(0, a.flipView.getChildAt(0).getTranslationX(), 0);
    }

    @Test
    public void longPressMovesWholeChapterWithinTheBook() {
        // A long press on prev at chapter 0 stays at chapter 0.
        a.findViewById(R.id.prev_button).performLongClick();
        assertEquals(0, a.currentChapter);
        a.findViewById(R.id.next_button).performLongClick();
        assertEquals("অধ্যায় ১ শ্লোক ১", text(R.id.sloka_text));
        // Chapter 19 is the last, so next keeps both the chapter and page 2.
        a.openChapter(19, 2);
        a.findViewById(R.id.next_button).performLongClick();
        assertEquals(19, a.currentChapter);
        assertEquals(2, a.flipView.getCurrentPage());
    }

    @Test
    public void drawerItemsOpenChaptersAndScreensAndEndDrawerToggles() {
        View navView = a.findViewById(R.id.nav_view);
        // 280 dp converted to pixels, within one pixel.
        assertEquals(280 * a.getResources().getDisplayMetrics().density, navView.getLayoutParams().width, 1);
        Toolbar bar = a.findViewById(R.id.toolbar_main);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Clicks every image button in the toolbar to open the start drawer.
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        assertEquals(View.VISIBLE, navView.getVisibility());
        // Row 2 opens chapter 2 at its first verse and closes the drawer.
        drawerRow(2);
        assertEquals("অধ্যায় ২ শ্লোক ১", text(R.id.sloka_text));
        assertEquals(View.GONE, navView.getVisibility());
        String[] screens = {"settings.ProgressViewActivity", "settings.SettingsActivity", "settings.RateThisApp"};
        for (int i = 0; i < screens.length; i++) {
            // Rows 22 to 24 start these three screens; the first two use the right_enter and hold
            // transitions.
            drawerRow(22 + i);
            assertEquals(screens[i], shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            if (i < 2) {
                assertEquals("right_enter", a.getResources().getResourceEntryName(shadowOf(a).getPendingTransitionEnterAnimationResourceId()));
                assertEquals("hold", a.getResources().getResourceEntryName(shadowOf(a).getPendingTransitionExitAnimationResourceId()));
            }
        }
        // Row 27 starts a market: link, row 25 shows a BottomSheet, and row 26 shows the Lite
        // Version dialog.
        drawerRow(27);
        assertEquals("market", shadowOf(a).getNextStartedActivity().getData().getScheme());
        drawerRow(25);
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.cocosw.bottomsheet.BottomSheet);
        drawerRow(26);
        assertEquals("Lite Version", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        View endDrawer = a.drawerLayout.findDrawerWithGravity(Gravity.END);
        // The end drawer button opens the end drawer and closes it on the next tap.
        tap(R.id.end_drawer_button);
        assertEquals(View.VISIBLE, endDrawer.getVisibility());
        tap(R.id.end_drawer_button);
        assertEquals(View.GONE, endDrawer.getVisibility());
    }

    @Test
    public void bookmarkButtonTogglesAndItem021ListsBookmarks() {
        tap(R.id.next_button);
        tap(R.id.bookmark_button);
        // The bookmark for chapter 0, page 1, is kept as JSON whose chapter and sloka values are
        // strings.
        assertEquals("[{\"chapter\":\"0\",\"sloka\":\"1\"}]", pref("SPArrayListForBookmarkHashmap"));
        assertTrue(shows(R.id.bookmark_button, R.drawable.ic_bookmark_on));
        // Row 20 lists the bookmarks as pages, one here.
        drawerRow(20);
        assertEquals(1, a.flipView.getPageCount());
        assertEquals("ভূমিকা ২", text(R.id.sloka_text));
        tap(R.id.bookmark_button);
        assertEquals("[]", pref("SPArrayListForBookmarkHashmap"));
        // Removing the only bookmark empties both the stored list and the pages.
        assertEquals(0, a.flipView.getPageCount());
        drawerRow(0);
        // Back in chapter 0, the same page now shows the off icon.
        tap(R.id.next_button);
        assertTrue(shows(R.id.bookmark_button, R.drawable.ic_bookmark_off));
    }

    @Test
    public void item022OpensItsPagesWithoutBookmarkButton() {
        // Row 21 opens its own pages, which hide the bookmark button.
        drawerRow(21);
        assertEquals("অতিরিক্ত পাঠ ১", text(R.id.sloka_text));
        assertEquals(View.GONE, a.findViewById(R.id.bookmark_button).getVisibility());
    }

    @Test
    public void autoPlayTurnsPagesOnATimerAndItsIconShowsIt() {
        tap(R.id.auto_play_button);
        assertTrue(shows(R.id.auto_play_button, R.drawable.ic_autoflip_on));
        // One interval turns exactly one page.
        idle(MainFlipActivity.AUTO_PLAY_INTERVAL);
        assertEquals(1, a.flipView.getCurrentPage());
        tap(R.id.auto_play_button);
        assertTrue(shows(R.id.auto_play_button, R.drawable.ic_autoflip_off));
        // Once auto play is off, two more intervals turn nothing.
        idle(MainFlipActivity.AUTO_PLAY_INTERVAL * 2);
        assertEquals(1, a.flipView.getCurrentPage());
    }

    @Test
    public void reopensWhereLeftAndRecordsEachVerseOnce() {
        a.openChapter(4, 0);
        tap(R.id.next_button);
        tap(R.id.prev_button);
        tap(R.id.next_button);
        // Each visited chapter and verse appears once: chapter 0 verse 0 from the launch, then
        // chapter 4 verses 0 and 1, with the revisit of verse 0 not added again.
        String records = "[{\"chapter\":\"0\",\"sloka\":\"0\"},{\"chapter\":\"4\",\"sloka\":\"0\"},{\"chapter\":\"4\",\"sloka\":\"1\"}]";
        assertEquals(records, pref("SPProgressReport"));
        // Opening chapter 31 at page 2 adds no record.
        a.openChapter(31, 2);
        assertEquals(records, pref("SPProgressReport"));
        a.openChapter(4, 1);
        // Relaunching reopens chapter 4 at its second page.
        launch();
        assertEquals("অধ্যায় ৪ শ্লোক ২", text(R.id.sloka_text));
        // With SPReadingPosition set to "0", the next launch starts at chapter 0.
        save("SPReadingPosition", "0");
        launch();
        assertEquals(0, a.currentChapter);
    }

    @Test
    public void reloadFlagRebuildsPagesInNewFontSize() {
        tap(R.id.next_button);
        save("SPFontSize", "24");
        save("SPReloadReadRVOrNot", "1");
        controller.pause().resume();
        // The reload flag is reset to "0" once handled, the page is kept and the text uses the new
        // 24 sp size.
        assertEquals("0", pref("SPReloadReadRVOrNot"));
        assertEquals(1, a.flipView.getCurrentPage());
        assertEquals(24, fontSp(), 0.01);
    }

    @Test
    public void vibrateToastAndRaterButtonDialog() {
        a.vibrate(120);
        // The shadow vibrator records the 120 ms asked for.
        assertEquals(120, shadowOf(a.getSystemService(Vibrator.class)).getMilliseconds());
        a.showToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        // The rater button shows the Lite Version dialog.
        tap(R.id.rater_button);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Lite Version", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
