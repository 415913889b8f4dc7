/*
 * Starts from the package manager's launch intent and builds each activity in turn. Each screen
 * gets two seconds of main-looper time, and whatever activity it starts becomes the next intent.
 * When a screen starts nothing, the loop stops at that screen. A depth-first walk of its view tree
 * then prints the text that is visible on it.
 */
package com.belriren.banglageeta;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's host for the README's start command: launches the manifest's launcher activity as
 * Android would, follows what each screen starts, and prints the screen that shows and its text.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // This is the launch intent for the app's own package, which is how the manifest's
        // launcher activity is found.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        while (intent != null) {
            // The started intent is passed to the new activity, so each screen sees the extras the
            // previous screen put on it.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("Showing: " + activity.getClass().getName());
            // Two seconds of looper time covers timed hand-offs such as the splash screen's
            // one-second wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // This takes the next recorded start and removes it. A null result ends the loop, and
            // the last built activity is the one whose text is printed.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        StringBuilder text = new StringBuilder();
        collectText(activity.getWindow().getDecorView(), text);
        System.out.println("Screen text:" + text);
    }

    private static void collectText(View view, StringBuilder text) {
        // An INVISIBLE or GONE view is skipped together with its whole subtree, so text under a
        // hidden parent is never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Every TextView subclass with non-empty text is collected, and each text goes on its own
        // indented line in tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
