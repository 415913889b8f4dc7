/*
 * Tests the alarm receiver in this package. With notifications on, a broadcast posts the
 * verse-of-the-day notification. With them off, nothing is posted, but the stored verse index
 * still advances. The settings switch and the boot broadcast each schedule the daily alarm. Asset
 * reading, index setting and alarm checks come from the static helpers of
 * settings.NotificationReceiverTest.
 */
package com.belriren.banglageeta.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static settings.NotificationReceiverTest.alarms;
import static settings.NotificationReceiverTest.assertDailyAlarm;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.belriren.banglageeta.MainFlipActivity;
import com.belriren.banglageeta.R;
import com.belriren.banglageeta.Shared.SharedUtil;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

import settings.NotificationReceiverTest;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void postsTheVerseWhileNotificationsAreOn() throws Exception {
        ((SharedUtil) app).savePreference("1", "SPShowNotfication", app);
        // No index is stored in a fresh test, so the first entry of chapter_1 is expected.
        Notification posted = receive();
        assertEquals("DAILY_NOTIFICATION_CHANNEL", posted.getChannelId());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(posted.getChannelId()));
        assertEquals(app.getText(R.string.notification_verse_day_title), posted.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertEquals(NotificationReceiverTest.verses(1).getJSONObject(0).getString("s"), NotificationReceiverTest.text(posted));
        // getSavedIntent recovers the intent wrapped in the notification's PendingIntent, so the
        // test can check its target and its fromNotification extra.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainFlipActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("fromNotification", false));
        // After posting, the most recent wake lock is no longer held.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void switchedOffPostsNothingButTheVerseStillMovesOnAndWraps() throws Exception {
        ((SharedUtil) app).savePreference("0", "SPShowNotfication", app);
        // Chapter index 19 pairs with chapter_20, the last asset, and the verse is set to its last
        // entry. The next step therefore has to wrap to chapter 0, verse 0.
        NotificationReceiverTest.setIndex(app, 19, NotificationReceiverTest.verses(20).length() - 1);
        assertNull(receive());
        assertEquals(Map.of("chapter", "0", "sloka", "0"), NotificationReceiverTest.index(app));
    }

    @Test
    public void settingsSwitchSchedulesEightOClockAndBootSchedulesAgain() {
        ((SharedUtil) app).savePreference("18", "SPFontSize", app);
        ((SharedUtil) app).savePreference("0", "SPShowNotfication", app);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The switch starts at "0", so this click turns notifications on and schedules the alarm.
        settings.notificationSwitch.performClick();
        assertDailyAlarm(settings, AlarmReceiver.class);
        ComponentName boot = new ComponentName(app, AlarmBootReceiver.class);
        // The boot receiver has to be enabled, or the boot broadcast below would reach nothing.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(boot));

        alarms(settings).getNextScheduledAlarm(); // takes the alarm away, as a reboot does
        // The alarm list has just been emptied, so the one daily alarm that assertDailyAlarm finds
        // afterwards can only come from the boot receiver.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertDailyAlarm(app, AlarmReceiver.class);
    }

    private Notification receive() {
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Receivers post under id 100. A null return means nothing was posted.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(100);
    }
}
