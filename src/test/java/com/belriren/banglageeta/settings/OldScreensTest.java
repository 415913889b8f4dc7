/*
 * Tests the older layouts of the settings and progress screens in this package, using their own
 * view ids and fields. The first test goes through the settings controls in order and checks the
 * stored preferences, the alarm, the share sheet, the lite dialog and the back transition. The
 * second test feeds progress records to the progress screen. It captures the screen's AsyncTask
 * and runs it by hand, so the states before, during and after loading can each be checked.
 */
package com.belriren.banglageeta.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import com.belriren.banglageeta.R;
import com.belriren.banglageeta.Shared.SharedUtil;
import com.cocosw.bottomsheet.BottomSheet;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {
    final SharedUtil app = (SharedUtil) RuntimeEnvironment.getApplication();

    @Test
    public void oldSettingsStoresSwitchesSchedulesSharesAndLeaves() {
        app.savePreference("18", "SPFontSize", app);
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // No reading position is stored beforehand, so clicking the row stores "1".
        s.findViewById(R.id.ll_reading_position).performClick();
        assertEquals("1", app.getPreference("SPReadingPosition"));
        // Moving the slider stores the new size and sets the reload flag, so the reading list is
        // rebuilt.
        s.fontSizeSlider.setProgress(20);
        assertEquals("20", app.getPreference("SPFontSize"));
        assertEquals("1", app.getPreference("SPReloadReadRVOrNot"));

        s.notificationSwitch.performClick();
        assertEquals("1", app.getPreference("SPShowNotfication"));
        ScheduledAlarm alarm = shadowOf(s.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED, meaning the boot receiver was
        // switched on together with the alarm.
        assertEquals(1, s.getPackageManager().getComponentEnabledSetting(new ComponentName(s, AlarmBootReceiver.class)));

        s.findViewById(R.id.ll_share).performClick();
        BottomSheet sheet = (BottomSheet) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet's builder keeps the share intent, and that intent carries the
        // share_this_app_text string.
        assertEquals(s.getString(R.string.share_this_app_text), sheet.builder.intent.getStringExtra(Intent.EXTRA_TEXT));
        s.findViewById(R.id.ll_lite_version).performClick();
        assertEquals("Lite Version", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // Going back stores listen flag "0" and sets activity_out_reverse as the enter animation.
        s.onBackPressed();
        assertEquals("0", app.getPreference("SPListenActivityOrNot"));
        assertEquals(R.anim.activity_out_reverse, shadowOf(s).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void oldProgressShowsBarsThenLoadingThenTheCircle() {
        // There are three records for chapter index 0 and one for index 2. With three entries per
        // chapter, bar 0 is 3/3 = 100 and bar 2 is 1/3, shown as 33.
        app.savePreference("[{chapter:'0'},{chapter:'0'},{chapter:'0'},{chapter:'2'}]", "SPProgressReport", app);
        List<Runnable> tasks = new ArrayList<>();
        // The background task is queued here instead of being run, so the test decides when
        // loading happens.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        ProgressViewActivity p = Robolectric.buildActivity(ProgressViewActivity.class).setup().get();
        assertEquals(100, ((ProgressBar) p.findViewById(R.id.progress_0)).getProgress());
        assertEquals(33, ((ProgressBar) p.findViewById(R.id.progress_2)).getProgress());
        // Running the captured background step posts its result to the main looper. Until the
        // looper runs, the circle still shows "Loading..".
        tasks.get(0).run();
        assertEquals("Loading..", p.circleView.text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Four records out of 60 entries (20 chapters of 3) gives 4/60*100, about 6.667.
        assertEquals(4 / 60f * 100, p.circleView.value, 0.001f);
    }
}
