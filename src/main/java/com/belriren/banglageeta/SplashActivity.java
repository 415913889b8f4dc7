/*
 * Shows the splash layout, starts Firebase Analytics for this activity, then one second later runs
 * a SwitchTask built with 15 and this activity.
 */
package com.belriren.banglageeta;

import app.util.SwitchTask;

import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        FirebaseAnalytics.getInstance(this);
        // The no-argument Handler binds to the calling thread's looper, the main thread inside
        // onCreate, so the task runs there after 1000 ms.
        new Handler().postDelayed(new SwitchTask(15, this), 1000L);
    }
}
