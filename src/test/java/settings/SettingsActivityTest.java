/*
 * Drives SettingsActivity through its views and checks what each switch, row, seek bar and dialog
 * stores or starts. open stores font size "18", then the given key and value pairs, and builds the
 * screen. click performs a click and gives the main looper one second, so posted work finishes
 * before the checks.
 */
package settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.*;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.belriren.banglageeta.R;
import com.belriren.banglageeta.Shared.SharedUtil;
import com.cocosw.bottomsheet.BottomSheet;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    final SharedUtil app = (SharedUtil) RuntimeEnvironment.getApplication();

    SettingsActivity open(String... keyValues) {
        app.savePreference("18", "SPFontSize", app);
        // The arguments come as key, value pairs, but savePreference takes the value first, so
        // index i+1 is passed before index i. An odd number of arguments throws on the last key.
        for (int i = 0; i < keyValues.length; i += 2) app.savePreference(keyValues[i + 1], keyValues[i], app);
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    void click(SettingsActivity s, int id) {
        s.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void switchesAndTheirRowsStoreOneOrZero() {
        // SPShowPrevNext is stored as "true", which the screen reads as off.
        SettingsActivity s = open("SPReadingPosition", "1", "SPShowPrevNext", "true");
        assertTrue(s.readingPositionSwitch.isChecked());
        assertFalse(s.showPrevNextSwitch.isChecked()); // only "1" is on
        // The switch turns the stored "1" off. Clicking its row then turns it back on, so row and
        // switch toggle the same value.
        click(s, R.id.readSwitch);
        assertEquals("0", app.getPreference("SPReadingPosition"));
        click(s, R.id.relative_readingPosition);
        assertTrue(s.readingPositionSwitch.isChecked());
        assertEquals("1", app.getPreference("SPReadingPosition"));
        click(s, R.id.relative_showPrevNext);
        assertEquals("1", app.getPreference("SPShowPrevNext"));
        click(s, R.id.showPrevNextSwitch);
        assertEquals("0", app.getPreference("SPShowPrevNext"));
    }

    @Test
    public void notificationSwitchSchedulesAndCancelsTheDailyAlarm() {
        SettingsActivity s = open();
        ShadowAlarmManager alarms = shadowOf(s.getSystemService(AlarmManager.class));
        click(s, R.id.notificationSwitch);
        assertEquals("1", app.getPreference("SPShowNotfication"));
        // peek leaves the alarm in place, so the later cancel check starts from one scheduled
        // alarm.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(NotificationReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The second click turns the flag off and cancels every alarm.
        click(s, R.id.notificationSwitch);
        assertEquals("0", app.getPreference("SPShowNotfication"));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void fontSeekBarShowsStoresTheSizeAndAsksForReload() {
        SettingsActivity s = open();
        assertEquals(18, s.fontSizeSeekBar.getProgress());
        // Setting the progress fires the listener, which updates the label to "24pt", stores "24"
        // and sets the reload flag.
        s.fontSizeSeekBar.setProgress(24);
        assertEquals("24pt", s.fontSizeText.getText().toString());
        assertEquals("24", app.getPreference("SPFontSize"));
        assertEquals("1", app.getPreference("SPReloadReadRVOrNot"));
    }

    @Test
    public void rateAndContactRowsStartTheirScreens() {
        SettingsActivity s = open();
        click(s, R.id.rateThisAppLayout);
        assertEquals(RateThisApp.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        click(s, R.id.contactLayout);
        Intent mail = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    @Test
    public void shareRowSheetListsTheTakersAndStartsThePickedOne() throws Exception {
        // One fake activity that takes text/plain ACTION_SEND is registered, so the sheet lists
        // exactly one target. Clicking position 0 starts that target with app_url as its text.
        ComponentName taker = new ComponentName("org.example.chat", "org.example.chat.Send");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(taker);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(taker, filter);
        SettingsActivity s = open();
        click(s, R.id.shareApp);
        BottomSheet sheet = (BottomSheet) ShadowDialog.getLatestDialog();
        // The list is the first child of the sheet's content view.
        ListView list = (ListView) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        Intent started = shadowOf(s).getNextStartedActivity();
        assertEquals(taker, started.getComponent());
        assertEquals(s.getString(R.string.app_url), started.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void liteDialogStoresItsFlagOnlyWhenTheProbeConnects() throws Exception {
        // Runnable::run makes AsyncTask background work run at once, on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SettingsActivity s = open();
        // The first socket listens on a free port. The second one is closed right away, which
        // leaves a port with nothing listening on it.
        try (ServerSocket server = new ServerSocket(0)) {
            // These system properties point the lite dialog's connection probe at loopback.
            System.setProperty("internet.check.host", "127.0.0.1");
            int open = server.getLocalPort(), closed;
            try (ServerSocket gone = new ServerSocket(0)) { closed = gone.getLocalPort(); }
            // The closed port is tried first. The flag persists once stored true, so checking the
            // closed port after the open one could not show it staying false.
            for (int port : new int[] {closed, open}) {
                System.setProperty("internet.check.port", String.valueOf(port));
                click(s, R.id.feedbackLayout);
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                assertEquals("Lite Version", shadowOf(dialog).getTitle().toString());
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertEquals(port == open, s.getSharedPreferences("apprater_lite_version", 0).getBoolean("dontshowagain_lite_version", false));
                assertEquals(port == open ? "Internet Connection Available." : "Internet Connection Required.", ShadowToast.getTextOfLatestToast());
            }
        } finally {
            // The properties are cleared even on failure, so later tests are not steered to
            // loopback.
            System.clearProperty("internet.check.host");
            System.clearProperty("internet.check.port");
        }
    }

    @Test
    public void backStoresListenFlagWithItsTransition() {
        // The listen flag starts at "1". Going back stores "0", finishes the screen and sets the
        // hold and right_exit transitions.
        SettingsActivity s = open("SPListenActivityOrNot", "1");
        s.onBackPressed();
        assertEquals("0", app.getPreference("SPListenActivityOrNot"));
        assertTrue(s.isFinishing());
        assertEquals(R.anim.hold, shadowOf(s).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.right_exit, shadowOf(s).getPendingTransitionExitAnimationResourceId());
    }
}
