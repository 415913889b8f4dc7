/*
 * Performs one drawer menu action after NavigationItemListener has started closing the drawer; the
 * action code picks the branch. Codes 0 and 5 open an activity with a slide-in animation, 1 opens
 * the developer's store listing, 2 shows a share sheet, 3 opens RateThisApp and 4 shows the rate
 * dialog. Any other code takes the default branch.
 */
package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.belriren.banglageeta.MainFlipActivity;
import com.belriren.banglageeta.R;
import com.cocosw.bottomsheet.BottomSheet;

import settings.ProgressViewActivity;
import settings.RateThisApp;
import settings.SettingsActivity;

public final class MenuActionRunnable implements Runnable {

    public final NavigationItemListener host;
    public final int action;

    public MenuActionRunnable(NavigationItemListener navigationItemListener, int action) {
        this.action = action;
        this.host = navigationItemListener;
    }

    @Override
    public final void run() {
        NavigationItemListener host = this.host;
        switch (this.action) {
            case 0:
                // NavigationItemListener sends code 0 for the action_settings item, which
                // therefore opens ProgressViewActivity.
                Intent intent = new Intent(host.activity, ProgressViewActivity.class);
                host.activity.startActivity(intent);
                host.activity.overridePendingTransition(R.anim.right_enter, R.anim.hold);
                return;
            case 1:
                // The store-app link is tried first. When no installed app handles it,
                // startActivity throws ActivityNotFoundException and the same listing opens as a
                // web page instead.
                try {
                    host.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Example+Developer")));
                    return;
                } catch (ActivityNotFoundException unused) {
                    host.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                    return;
                }

            case 2:
                MainFlipActivity mainFlipActivity = host.activity;
                String shareText = mainFlipActivity.getString(R.string.share_this_app_text);
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                // The share intent is shown in a bottom sheet built from sheetBuilder rather than
                // the system chooser; the sheet keeps the builder.
                BottomSheet.Builder sheetBuilder = helper.DialogHelper.createShareSheet(mainFlipActivity, shareIntent);
                BottomSheet sheet = new BottomSheet(sheetBuilder.context, sheetBuilder.theme);
                sheet.builder = sheetBuilder;
                sheet.show();
                return;
            case 3:
                // Unlike codes 0 and 5, this start builds the intent from the application context
                // and plays no transition.
                host.activity.startActivity(new Intent(host.activity.getApplicationContext(), RateThisApp.class));
                return;
            case 4:
                // The same file name is used by ToolbarClickListener action 2.
                SharedPreferences.Editor edit = host.activity.getSharedPreferences("apprater_lite_version", Context.MODE_PRIVATE).edit();
                helper.DialogHelper.showRateDialog(host.activity, edit);
                return;
            default:
                // Code 5 comes from the nav_help item, so help opens SettingsActivity; unknown
                // codes land here too.
                Intent intent2 = new Intent(host.activity, SettingsActivity.class);
                host.activity.startActivity(intent2);
                host.activity.overridePendingTransition(R.anim.right_enter, R.anim.hold);
        }
    }
}
