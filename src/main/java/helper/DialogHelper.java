package helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.ui.InternetCheckTask;

import com.cocosw.bottomsheet.BottomSheet;

/**
 * The lite-version dialog and the share sheet's builder, used by the settings screens, the drawer
 * and the toolbar.
 */
public final class DialogHelper {

    // Continue runs InternetCheckTask, which stores dontshowagain_lite_version through the editor
    // only when online; Cancel just closes.
    public static void showRateDialog(Context context, SharedPreferences.Editor editor) {
        new AlertDialog.Builder(context)
                .setTitle("Lite Version")
                .setMessage("An internet connection is required.")
                .setPositiveButton("Continue", (dialog, which) -> {
                    InternetCheckTask task = new InternetCheckTask();
                    task.context = context;
                    task.editor = editor;
                    task.execute();
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    // The sheet lists the activities that take this intent.
    public static BottomSheet.Builder createShareSheet(Context context, Intent intent) {
        return new BottomSheet.Builder(context, intent);
    }
}
