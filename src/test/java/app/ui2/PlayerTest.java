/*
 * Robolectric tests of the audio player opened from the reader. The audio button works in stages:
 * with no network it shows a dialog, the first tap with a network loads the track lists from a
 * document, and the next tap opens a PlayerFragment held in the static PlayerHolder.instance. The
 * tests cover track choice per chapter, reuse of a running player, the controls, wrap-around,
 * fallback after playback errors and the reader's progress circle. ShadowMediaPlayer gives every
 * track a fake two-minute length, so positions and times follow the idled clock. The firestore.dir
 * system property points loading at another folder and is cleared after each test.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import com.belriren.banglageeta.MainFlipActivity;
import com.belriren.banglageeta.R;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Tracks are a prefix plus the chapter number plus ".mp3", so chapter 3 plays AUDIO + "3.mp3"
     * and falls back to FALLBACK + "3.mp3".
     */
    private static final String AUDIO = "http://127.0.0.1/audio/chapter_", FALLBACK = "http://127.0.0.1/fallback/chapter_";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MainFlipActivity reader;

    @Before
    public void setUp() {
        // The holder is static and survives between tests; clearing it makes each test start with
        // no player, which the staged audio-button test relies on.
        PlayerHolder.instance = null;
        // Animation frames run only as the clock moves (the reader restarts its circle animation each second).
        ShadowChoreographer.setPaused(true);
        // Every track lasts two minutes and is prepared 200 ms after it is asked for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(120000, 200));
        // Built only after the shadows are set up, so the activity sees the paused choreographer
        // and the fake media info.
        reader = Robolectric.buildActivity(MainFlipActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Removes the folder override so later tests read the default document again.
        System.clearProperty("firestore.dir");
    }

    /** In steps of 10 ms, as each step draws at most one animation frame. */
    private static void idle(long milliseconds) {
        // 500 ms is run as 50 steps of 10 ms, so a 500 ms idle can draw up to 50 frames.
        for (long time = 0; time < milliseconds; time += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private void tapAudio() {
        reader.findViewById(R.id.audio_button).performClick();
        // 500 ms is more than the 200 ms preparation delay, so a track asked for by the tap is
        // already prepared and playing.
        idle(500);
    }

    /** The reader at chapter index chapter: a first tap loads the lists, a second opens the player. */
    private PlayerFragment openPlayer(int chapter) {
        // The chapter is opened first so the player starts on that chapter's track.
        reader.openChapter(chapter, 0);
        tapAudio();
        tapAudio();
        return PlayerHolder.instance.fragment;
    }

    /** Taps the player's button with this label (content description). */
    private static void tap(PlayerFragment fragment, String label) {
        ArrayList<View> buttons = new ArrayList<>();
        // Matches by content description, and only the first match is clicked.
        fragment.getView().findViewsWithText(buttons, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        buttons.get(0).performClick();
        idle(500);
    }

    private static MediaPlayer player() {
        return PlayerHolder.instance.mediaPlayer;
    }

    private static void assertPlays(String url) {
        // The message shows the holder's index, which tells which track was playing when the check
        // fails.
        assertEquals(url + " wanted; index " + PlayerHolder.instance.index, DataSource.toDataSource(url), shadowOf(player()).getDataSource());
        assertTrue(player().isPlaying());
    }

    private static int imageOf(ImageButton button) {
        // Gives the resource id the drawable was made from, so icons can be compared with
        // R.drawable ids.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void trackListsAreLoadedFromTheDocument() {
        reader.loadAudioUrls();
        idle(100);
        // Each list has 18 entries and index i holds chapter i + 1: index 0 is chapter 1 and index
        // 17 is chapter 18.
        assertEquals(18, reader.audioUrls.size());
        assertEquals(AUDIO + "1.mp3", reader.audioUrls.get(0));
        assertEquals(FALLBACK + "18.mp3", reader.fallbackAudioUrls.get(17));
    }

    @Test
    public void missingOrUnreadableDocumentIsLoggedAndLoadsNothing() throws Exception {
        File dir = folder.newFolder();
        // The empty folder has no document, so the first load logs "No such document"; the
        // truncated JSON written next makes the second load fail.
        System.setProperty("firestore.dir", dir.getPath());
        reader.loadAudioUrls();
        idle(100);
        new File(dir, "audio").mkdir();
        Files.write(new File(dir, "audio/tracks.json").toPath(), "{\"List_1\": [".getBytes());
        reader.loadAudioUrls();
        idle(100);
        // One log line for each failed load, in order, and neither load fills the list.
        assertEquals("No such document", ShadowLog.getLogsForTag("Firestore").get(0).msg);
        assertEquals("Failed to fetch document: ", ShadowLog.getLogsForTag("Firestore").get(1).msg);
        assertTrue(reader.audioUrls.isEmpty());
    }

    @Test
    public void audioButtonAsksForTheInternetThenLoadsTheListsThenPlaysTheChaptersTrack() {
        reader.openChapter(3, 0);
        ConnectivityManager connectivity = reader.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the first tap only shows the dialog and loads nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tapAudio();
        assertEquals("Internet Connection Required", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertTrue(reader.audioUrls.isEmpty());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        tapAudio();
        assertEquals(18, reader.audioUrls.size());
        // This tap only loads the lists; the player is not created yet.
        assertNull(PlayerHolder.instance);

        tapAudio();
        PlayerFragment fragment = PlayerHolder.instance.fragment;
        assertTrue(fragment.getView().isShown());
        assertEquals(18, fragment.playlistView.rows.getChildCount());
        // Titles are zero-based, so chapter 3's title is at index 2.
        assertEquals(reader.getResources().getStringArray(R.array.chapter_titles)[2], fragment.titleView.getText().toString());
        assertPlays(AUDIO + "3.mp3");
        assertEquals(R.drawable.ic_pause, imageOf(fragment.playPauseButton));
    }

    @Test
    public void drawerChaptersPlayTheirOwnTracksWithTheirTitles() {
        tapAudio();
        // Rows 002, 003 and 019 hold chapters 1, 2 and 18, whose tracks are 0, 1 and 17.
        int[][] rowAndTrack = {{1, 0}, {2, 1}, {18, 17}};
        for (int[] pair : rowAndTrack) {
            ((NavigationView) reader.findViewById(R.id.nav_view)).rows.getChildAt(pair[0]).performClick();
            idle(500);
            // A single tap opens the player here, because the tap before the loop already loaded
            // the lists.
            tapAudio();
            PlayerFragment fragment = PlayerHolder.instance.fragment;
            assertPlays(AUDIO + (pair[1] + 1) + ".mp3");
            assertEquals(reader.getResources().getStringArray(R.array.chapter_titles)[pair[1]], fragment.titleView.getText().toString());
        }
    }

    @Test
    public void reopeningShowsTheExistingPlayerWithoutInterruptingIt() {
        openPlayer(3);
        MediaPlayer playing = player();
        // Five seconds of playback before the button is tapped again.
        idle(5000);
        tapAudio();
        assertSame(playing, player());
        assertPlays(AUDIO + "3.mp3");
        // The position kept growing, so the same player went on without a restart.
        assertTrue(playing.getCurrentPosition() >= 5000);
    }

    @Test
    public void controlsPauseStepSeekTimeAndExpand() {
        PlayerFragment fragment = openPlayer(3);
        fragment.playPauseButton.performClick();
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.ic_play, imageOf(fragment.playPauseButton));
        fragment.playPauseButton.performClick();
        assertTrue(player().isPlaying());

        tap(fragment, "Next");
        assertPlays(AUDIO + "4.mp3");
        assertEquals(4, reader.currentChapter);
        tap(fragment, "Previous");
        assertPlays(AUDIO + "3.mp3");
        assertEquals(3, reader.currentChapter);

        // Calls the listener as a user drag would, with fromUser true, to seek to 60000 ms.
        shadowOf(fragment.seekBar).getOnSeekBarChangeListener().onProgressChanged(fragment.seekBar, 60000, true);
        idle(1000);
        assertEquals("01:00", fragment.elapsedTimeView.getText().toString());
        // The total view counts down the time left. Both values are rounded down, as formatTime
        // shows for 999 ms, so at about 60.5 s into 120 s the display reads 01:00 and 00:59.
        assertEquals("00:59", fragment.totalTimeView.getText().toString());
        idle(1000);
        assertEquals("01:01", fragment.elapsedTimeView.getText().toString());
        assertEquals("00:58", fragment.totalTimeView.getText().toString());
        // Progress is in milliseconds: after one more second it is 61 whole seconds.
        assertEquals(61, fragment.seekBar.getProgress() / 1000);

        // The fragment's parent is the sheet whose height grows while the playlist is expanded.
        View sheet = (View) fragment.getView().getParent();
        int height = sheet.getHeight();
        fragment.expandButton.performClick();
        idle(1000);
        assertEquals(View.VISIBLE, fragment.expandableContainer.getVisibility());
        assertTrue(fragment.playlistView.rows.getChildAt(0).isShown());
        assertTrue(sheet.getHeight() > height);
        fragment.expandButton.performClick();
        idle(1000);
        assertEquals(View.GONE, fragment.expandableContainer.getVisibility());
        assertEquals(height, sheet.getHeight());
    }

    @Test
    public void nextAndPreviousWrapAroundTheListAndTheChapters() {
        // Chapter 18 is the last track, so Next wraps to chapter 1 and Previous wraps back to 18,
        // and the reader's chapter follows each time.
        PlayerFragment fragment = openPlayer(18);
        assertPlays(AUDIO + "18.mp3");
        tap(fragment, "Next");
        assertPlays(AUDIO + "1.mp3");
        assertEquals(1, reader.currentChapter);
        tap(fragment, "Previous");
        assertPlays(AUDIO + "18.mp3");
        assertEquals(18, reader.currentChapter);
    }

    @Test
    public void failingTrackIsRetriedFromTheFallbackListAndAFailingFallbackIsLogged() {
        MediaInfo failing = new MediaInfo(120000, 200);
        // The same failure, one second into playback, is given to both the main and the fallback
        // URL of chapter 3.
        failing.scheduleErrorAtOffset(1000, 1, -1004);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO + "3.mp3"), failing);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(FALLBACK + "3.mp3"), failing);
        ShadowLog.clear();
        openPlayer(3);
        // The main track fails at about 1 s, so by 1.5 s the fallback is playing.
        idle(1500);
        assertPlays(FALLBACK + "3.mp3");
        // Each failure logs two lines under this tag: two after the main failure, four once the
        // fallback fails as well, and then playback stops.
        assertEquals(2, ShadowLog.getLogsForTag("setOnErrorListener").size());
        idle(1000);
        assertFalse(player().isPlaying());
        assertEquals(4, ShadowLog.getLogsForTag("setOnErrorListener").size());
        assertEquals("Unknown error occurred.", ShadowLog.getLogsForTag("setOnErrorListener").get(3).msg);
    }

    @Test
    public void readersCircleAndButtonFollowThePlayer() {
        PlayerFragment fragment = openPlayer(3);
        // 30 s into a 120 s track is 25 percent, checked within 2.
        idle(30000);
        assertEquals(View.VISIBLE, reader.progressView.getVisibility());
        assertEquals(25, reader.progressView.value, 2);
        // The reader's button shows ic_play while the player plays and ic_pause once it is paused,
        // the opposite of the fragment's button.
        assertEquals(R.drawable.ic_play, imageOf(reader.playButton));
        fragment.playPauseButton.performClick();
        idle(1000);
        assertEquals(View.INVISIBLE, reader.progressView.getVisibility());
        assertEquals(R.drawable.ic_pause, imageOf(reader.playButton));
    }

    @Test
    public void timeShowsMinutesAndSecondsOfTheHour() {
        // Values are rounded down to whole seconds: 999 ms is 00:00, 125000 ms is two minutes five
        // seconds, and 3599999 ms, the last millisecond before an hour, is 59:59.
        assertEquals("00:00", PlayerFragment.formatTime(null, 999));
        assertEquals("02:05", PlayerFragment.formatTime(null, 125000));
        assertEquals("59:59", PlayerFragment.formatTime(null, 3599999));
    }
}
