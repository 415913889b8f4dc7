/*
 * Robolectric tests of the reader's notification permission flow. After setup the reader shows a
 * dialog, and its positive button requests POST_NOTIFICATIONS; no alarm is scheduled before an
 * answer arrives. A grant delivered with request code 1 schedules the daily NotificationReceiver
 * alarm, checked with helpers shared from NotificationReceiverTest. A denial instead shows a
 * "Permission Denied" dialog whose positive button opens this app's details screen in system
 * settings, and no alarm is set.
 */
package app.ui2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static settings.NotificationReceiverTest.alarms;
import static settings.NotificationReceiverTest.assertDailyAlarm;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import com.belriren.banglageeta.MainFlipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import settings.NotificationReceiver;

@RunWith(RobolectricTestRunner.class)
public class PermissionFlowTest {
    /**
     * One-element array, so it can be compared with requestedPermissions and passed as the
     * result's permissions, matching the single grant result.
     */
    private static final String[] PERMISSION = {Manifest.permission.POST_NOTIFICATIONS};

    /**
     * Shared opening of both tests: builds the reader, checks no alarm exists yet, accepts the
     * first dialog and confirms exactly this permission was requested.
     */
    private MainFlipActivity startReaderAndAsk() {
        MainFlipActivity reader = Robolectric.buildActivity(MainFlipActivity.class).setup().get();
        assertTrue(alarms(reader).getScheduledAlarms().isEmpty());
        click(DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(PERMISSION, shadowOf(reader).getLastRequestedPermission().requestedPermissions);
        return reader;
    }

    private static void click(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        // The click may post work such as the dialog's dismissal; idling runs it before the test
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void readerAsksForThePermissionAndGrantedSetsTheDailyAlarm() {
        MainFlipActivity reader = startReaderAndAsk();
        // The answer is given by calling the callback directly, with request code 1 and one grant
        // matching the one permission.
        reader.onRequestPermissionsResult(1, PERMISSION, new int[]{PackageManager.PERMISSION_GRANTED});
        assertDailyAlarm(reader, NotificationReceiver.class);
    }

    @Test
    public void deniedShowsADialogWhoseOpenSettingsOpensTheAppDetails() {
        MainFlipActivity reader = startReaderAndAsk();
        reader.onRequestPermissionsResult(1, PERMISSION, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        click(DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(reader).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // A package: URI carrying this app's name, so settings opens this app's own detail page.
        assertEquals(Uri.fromParts("package", reader.getPackageName(), null), settings.getData());
        // A denial must leave the schedule empty.
        assertTrue(alarms(reader).getScheduledAlarms().isEmpty());
    }
}
