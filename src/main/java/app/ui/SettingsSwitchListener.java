/*
 * Persists each settings switch as a "1" or "0" preference string, with kind choosing the setting:
 * 0 for reading position, 1 for previous/next display, and any other value for notifications. For
 * notifications, turning the switch on also calls the helper's F method. Turning it off cancels
 * the alarm by rebuilding a PendingIntent aimed at NotificationReceiver from the helper's fields,
 * which are cast to Context and AlarmManager.
 */
package app.ui;

import com.belriren.banglageeta.Shared.SharedUtil;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import com.google.android.gms.internal.ads.yx;

import settings.NotificationReceiver;
import settings.SettingsActivity;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SettingsActivity settings;

    public SettingsSwitchListener(SettingsActivity settingsActivity, int i) {
        this.kind = i;
        this.settings = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (kind) {
            case 0:
                // Reads the button's own state rather than z; both give the new checked state.
                if (compoundButton.isChecked()) {
                    ((SharedUtil) this.settings.getApplication()).savePreference("1", "SPReadingPosition", this.settings);
                } else {
                    ((SharedUtil) this.settings.getApplication()).savePreference("0", "SPReadingPosition", this.settings);
                }
                return;
            case 1:
                if (compoundButton.isChecked()) {
                    ((SharedUtil) this.settings.getApplication()).savePreference("1", "SPShowPrevNext", this.settings);
                } else {
                    ((SharedUtil) this.settings.getApplication()).savePreference("0", "SPShowPrevNext", this.settings);
                }
                return;
            default:
                if (compoundButton.isChecked()) {
                    ((SharedUtil) this.settings.getApplication()).savePreference("1", "SPShowNotfication", this.settings);
                    this.settings.notificationHelper.F();
                } else {
                    ((SharedUtil) this.settings.getApplication()).savePreference("0", "SPShowNotfication", this.settings);
                    // Cancel the scheduled notification alarm.
                    yx yxVar = this.settings.notificationHelper;
                    Context context = (Context) yxVar.s;
                    Intent intent = new Intent(context, NotificationReceiver.class);
                    // AlarmManager.cancel only matches an alarm whose intent is equal to this one,
                    // so the receiver class and request code 100 must agree with how the alarm was
                    // set.
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    AlarmManager alarmManager = (AlarmManager) yxVar.t;
                    // A null alarm manager means there is nothing to cancel, so the step is
                    // skipped.
                    if (alarmManager != null) {
                        alarmManager.cancel(broadcast);
                    }
                }
                return;
        }
    }
}
