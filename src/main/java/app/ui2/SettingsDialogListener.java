/*
 * Dialog button handler keyed by mode. Mode 0 calls the activity's onDialogConfirmed. Any other
 * value opens the system details page for this app.
 */
package app.ui2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.belriren.banglageeta.MainFlipActivity;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final MainFlipActivity activity;

    public SettingsDialogListener(MainFlipActivity mainFlipActivity, int mode) {
        this.mode = mode;
        this.activity = mainFlipActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                activity.onDialogConfirmed();
                return;
            default:
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package URI with this app's own package name tells the settings screen which
                // app's details to show.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return;
        }
    }
}
