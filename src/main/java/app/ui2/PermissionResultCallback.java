/*
 * Handles a permission request result. True calls the activity's onNotificationPermissionGranted.
 * False shows a dialog whose positive button opens this app's page in system settings.
 */
package app.ui2;

import android.app.AlertDialog;

import androidx.activity.result.ActivityResultCallback;

import com.belriren.banglageeta.MainFlipActivity;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final MainFlipActivity activity;

    public PermissionResultCallback(MainFlipActivity mainFlipActivity) {
        this.activity = mainFlipActivity;
    }

    @Override
    public void onActivityResult(Object result) {
        // The value is unboxed in the if test, so a null result throws NullPointerException.
        Boolean granted = (Boolean) result;
        MainFlipActivity mainFlipActivity = this.activity;
        if (granted) {
            mainFlipActivity.onNotificationPermissionGranted();
            return;
        }
        // Cancel has no listener and only dismisses the dialog. Mode 1 makes
        // SettingsDialogListener open settings.
        new AlertDialog.Builder(mainFlipActivity).setTitle("Permission Denied").setMessage("You need to grant notification permission to receive reminders. You can enable it in the app settings.").setPositiveButton("Open Settings", new SettingsDialogListener(mainFlipActivity, 1)).setNegativeButton("Cancel", null).show();
    }
}
