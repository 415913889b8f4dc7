/*
 * Tests the screens in package settings. Both versions of the language screen are checked for what
 * each choice stores and that the screen closes. The progress screen is checked with and without
 * records, with its AsyncTask captured so loading is run by hand. The rate screen is checked for
 * its store, web and share intents.
 */
package settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.os.Looper;

import com.belriren.banglageeta.R;
import com.belriren.banglageeta.Shared.SharedUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    final SharedUtil app = (SharedUtil) RuntimeEnvironment.getApplication();

    @Test
    public void eachLanguageChoiceStoresItsFlagsAndClosesInBothVersions() {
        // The two language screens use different view ids, but their three choices come in the
        // same order, so ids[s][i] and names[i] line up.
        Class<?>[] screens = {LanguageActivity.class, com.belriren.banglageeta.settings.LanguageActivity.class};
        int[][] ids = {{R.id.tvBangla, R.id.tvHindi, R.id.tvEnglish}, {R.id.txt_lang_1, R.id.txt_lang_2, R.id.txt_lang_3}};
        String[] names = {"Bangla", "Hindi", "English"};
        for (int s = 0; s < 2; s++) {
            for (int i = 0; i < 3; i++) {
                // Both reload flags are reset before each choice, so every click's effect is seen
                // on its own.
                app.savePreference("0", "SPReloadReadRVOrNot", app);
                app.savePreference("0", "SPReloadAudioRVOrNot", app);
                Activity screen = Robolectric.buildActivity(screens[s].asSubclass(Activity.class)).setup().get();
                screen.findViewById(ids[s][i]).performClick();
                assertEquals(names[i], app.getPreference("SPLanguage"));
                assertEquals("1", app.getPreference("SPReloadReadRVOrNot"));
                assertEquals(i == 1 ? "0" : "1", app.getPreference("SPReloadAudioRVOrNot")); // Hindi leaves the audio list
                assertTrue(screen.isFinishing());
            }
        }
    }

    @Test
    public void progressBarsAndCircleComeFromTheRecordsAfterLoading() {
        // 3 records of chapter_1, 1 of chapter_3; the 20 chapter assets hold 3 entries each
        app.savePreference("[{chapter:'0'},{chapter:'0'},{chapter:'0'},{chapter:'2'}]", "SPProgressReport", app);
        List<Runnable> tasks = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        ProgressViewActivity screen = Robolectric.buildActivity(ProgressViewActivity.class).setup().get();
        // Chapter 1 has 3 of its 3 entries, giving 100. Chapter 3 has 1 of 3, truncated to 33.
        // Four of the 60 entries gives progressPercent, about 6.667, before any loading runs.
        assertEquals(100, screen.chapterProgressBar1.getProgress());
        assertEquals(33, screen.chapterProgressBar3.getProgress());
        assertEquals(4 / 60f * 100, screen.progressPercent, 0.001f);
        // While the captured background step has run but its result still waits on the looper, the
        // circle shows "Loading..". After idling, the text is cleared and the circle takes
        // progressPercent.
        tasks.get(0).run();
        assertEquals("Loading..", screen.circleProgressView.text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(screen.circleProgressView.text);
        assertEquals(screen.progressPercent, screen.circleProgressView.value, 0.001f);
    }

    @Test
    public void progressWithNoRecordsComputesNothing() {
        // With no SPProgressReport stored, no task is queued and the chapter count stays 0.
        List<Runnable> tasks = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        ProgressViewActivity screen = Robolectric.buildActivity(ProgressViewActivity.class).setup().get();
        assertTrue(tasks.isEmpty());
        assertEquals(0, screen.totalChapterCount);
    }

    @Test
    public void rateButtonOpensTheStorePageAndShareButtonShares() {
        RateThisApp screen = Robolectric.buildActivity(RateThisApp.class).setup().get();
        screen.rateButton.performClick();
        // The rate button first tries the store's market: URI for this package.
        assertEquals("market://details?id=com.belriren.banglageeta", shadowOf(screen).getNextStartedActivity().getDataString());
        screen.shareButton.performClick();
        // The share button starts a chooser. The ACTION_SEND intent with app_url as its text rides
        // inside EXTRA_INTENT.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(screen.getString(R.string.app_url), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStoreApp() {
        // A fake activity is registered that handles only https VIEW intents.
        // checkActivities(true) makes starts that no activity can handle fail, so the market:
        // intent fails and the screen falls back to the https store page.
        ComponentName browser = new ComponentName("org.example.web", "org.example.web.View");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        shadowOf(app).checkActivities(true);
        RateThisApp screen = Robolectric.buildActivity(RateThisApp.class).setup().get();
        screen.rateButton.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.belriren.banglageeta", shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
