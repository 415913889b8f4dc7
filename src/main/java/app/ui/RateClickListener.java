package app.ui;

import com.belriren.banglageeta.R;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import settings.RateThisApp;

/**
 * kind 0 opens the app's store page (the web page when no app takes market: links); any other
 * value shares the app_url text through the system chooser.
 */
public final class RateClickListener implements View.OnClickListener {
    public final RateThisApp activity;
    public final int kind;

    public RateClickListener(RateThisApp rateThisApp, int i) {
        this.activity = rateThisApp;
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            String id = activity.getPackageName();
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
            } catch (ActivityNotFoundException unused) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_url));
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
