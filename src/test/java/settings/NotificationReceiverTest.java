/*
 * Tests NotificationReceiver and holds static helpers that AlarmReceiverTest reuses. receive sends
 * an explicit broadcast, drains the main looper and returns notification 100, or null. setIndex
 * writes the stored verse index straight into default preferences, and index reads back its last
 * entry. verses loads a chapter asset, so that notification text can be compared with the asset's
 * "s" field. assertDailyAlarm checks that the single scheduled alarm repeats daily from the next
 * 08:00.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.belriren.banglageeta.MainFlipActivity;
import com.belriren.banglageeta.R;
import com.belriren.banglageeta.Shared.SharedUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsStartAndSwitchSetTheDailyAlarmAndSwitchOffCancelsIt() {
        ((SharedUtil) app).savePreference("18", "SPFontSize", app);
        ((SharedUtil) app).savePreference("1", "SPShowNotfication", app);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The flag is "1" before the screen opens, so the screen schedules the alarm on start.
        // Each later click toggles the flag: the first cancels every alarm, the second schedules
        // one again.
        assertDailyAlarm(settings, NotificationReceiver.class);
        settings.notificationSwitch.performClick();
        assertTrue(alarms(settings).getScheduledAlarms().isEmpty());
        settings.notificationSwitch.performClick();
        assertDailyAlarm(settings, NotificationReceiver.class);
    }

    @Test
    public void eachBroadcastPostsTheNextVerseWhoseTapOpensTheReader() throws Exception {
        // Posting needs POST_NOTIFICATIONS. The denied case is tested below.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Notification first = receive();
        assertEquals("DAILY_NOTIFICATION_CHANNEL", first.getChannelId());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(first.getChannelId()));
        assertEquals(app.getText(R.string.notification_verse_day_title), first.extras.getCharSequence(Notification.EXTRA_TITLE));
        // The first broadcast shows entry 0 of chapter_1 and the second shows entry 1, so each
        // broadcast moves one verse on.
        assertEquals(verses(1).getJSONObject(0).getString("s"), text(first));
        // isActivity shows that tapping the notification opens an activity, not a broadcast or
        // service.
        assertTrue(shadowOf(first.contentIntent).isActivity());
        assertEquals(MainFlipActivity.class.getName(), shadowOf(first.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(verses(1).getJSONObject(1).getString("s"), text(receive()));
    }

    @Test
    public void indexGoesToTheNextChapterThenWrapsAndWithoutPermissionNothingIsPosted() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Chapter index 0 at its last verse steps to chapter 1, verse 0. With the permission
        // denied, nothing is posted, but the index still moves on.
        setIndex(app, 0, verses(1).length() - 1);
        assertNull(receive());
        assertEquals(Map.of("chapter", "1", "sloka", "0"), index(app));
        // Chapter index 19 is the last chapter, so its last verse wraps to chapter 0, verse 0.
        setIndex(app, 19, verses(20).length() - 1);
        assertNull(receive());
        assertEquals(Map.of("chapter", "0", "sloka", "0"), index(app));
    }

    private Notification receive() {
        app.sendBroadcast(new Intent(app, NotificationReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(100);
    }

    public static String text(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    public static JSONArray verses(int chapter) throws Exception {
        // The asset number is 1-based, so verses(1) matches stored chapter index 0. The whole file
        // is read as UTF-8 and parsed as a JSON array.
        return new JSONArray(new String(RuntimeEnvironment.getApplication().getAssets().open("chapter_" + chapter + ".json").readAllBytes(), "UTF-8"));
    }

    public static void setIndex(Context context, int chapter, int sloka) {
        // The index is a one-element JSON array of string values. commit writes it synchronously,
        // so the receiver reads it on the next broadcast.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("SPVerseOfTheDayIndex", "[{\"chapter\":\"" + chapter + "\",\"sloka\":\"" + sloka + "\"}]").commit();
    }

    public static HashMap<String, String> index(Application app) {
        ArrayList<HashMap<String, String>> list = ((SharedUtil) app).loadVerseList("SPVerseOfTheDayIndex");
        // The last element of the stored list is the current position.
        return list.get(list.size() - 1);
    }

    public static ShadowAlarmManager alarms(Context context) {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    // The context's only alarm repeats daily from the next 08:00 and broadcasts to the receiver.
    public static void assertDailyAlarm(Context context, Class<?> receiver) {
        // Exactly one alarm is required, so a leftover or duplicate alarm also fails the check.
        assertEquals(1, alarms(context).getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms(context).peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        assertTrue(shadowOf(alarm.operation).isBroadcast());
        assertEquals(receiver.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The Calendar uses the default time zone, so 08:00 means local time.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        // The trigger must be after now, but the same time one day earlier must not be. This pins
        // it to the next 08:00. For example, at 09:00 the trigger is tomorrow 08:00, and a day
        // earlier is today 08:00, which is not after now. A trigger two days ahead would fail.
        at.add(Calendar.DATE, -1);
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() && at.getTimeInMillis() <= System.currentTimeMillis());
    }
}
