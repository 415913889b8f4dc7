package app.ui2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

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
                j0.a_2 state = MainFlipActivity.sharedState;
                activity.onDialogConfirmed();
                return;
            default:
                j0.a_2 state2 = MainFlipActivity.sharedState;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package scheme makes the settings screen open for this app.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return;
        }
    }
}
