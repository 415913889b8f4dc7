package app.ui;

import android.app.Activity;
import android.os.AsyncTask;

import app.util.SwitchTask;

import settings.ProgressViewActivity;

/**
 * kind 0: shows "Loading.." on the ProgressViewActivity's circle (SwitchTask 10) for 300 ms, then
 * animates the circle from 0 to its progressPercent.
 */
public final class LoadProgressTask extends AsyncTask {
    public final int kind;
    public final Object activity;

    public LoadProgressTask(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        ((Activity) this.activity).runOnUiThread(new SwitchTask(10, this));
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        ProgressViewActivity progressView = (ProgressViewActivity) this.activity;
        progressView.circleProgressView.setValueAnimated(0.0f, progressView.progressPercent, 1200L);
    }
}
