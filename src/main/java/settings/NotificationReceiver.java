package settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import compat.NotificationChannels;

import com.belriren.banglageeta.Shared.SharedUtil;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.belriren.banglageeta.MainFlipActivity;
import com.belriren.banglageeta.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import m3.v0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationReceiver extends BroadcastReceiver {
    public Context context;
    public ArrayList < HashMap < String, String > > indexEntries;

    public final String[] chapterFileNames = {
            "chapter_1", "chapter_2", "chapter_3", "chapter_4", "chapter_5",
            "chapter_6", "chapter_7", "chapter_8", "chapter_9", "chapter_10",
            "chapter_11", "chapter_12", "chapter_13", "chapter_14", "chapter_15",
            "chapter_16", "chapter_17", "chapter_18", "chapter_19", "chapter_20"
    };

    public final String readAssetText(String fileName) {
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            // The buffer is sized from available() and filled by a single read.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // Returns "" when the asset can't be opened or read, so the callers' JSONArray throws a
            // JSONException that they catch.
            return "";
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d("SPShowNotfication","onReceive");
        // Stored before any asset read, because readAssetText reads assets through this field.
        this.context = context;

        // Create an intent for opening your main activity
        Intent notificationIntent = new Intent(context, MainFlipActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // From API 31 a PendingIntent must state its mutability. FLAG_UPDATE_CURRENT updates the
        // extras of an existing matching intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // Initialize currentVerse
        String currentVerse = "";

        // Create a NotificationCompat.Builder with the context and channel ID
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "DAILY_NOTIFICATION_CHANNEL");
        // High priority, small icon and title
        builder.mPriority = NotificationCompat.PRIORITY_HIGH;
        builder.mNotification.icon = R.mipmap.ic_launcher;
        builder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(context.getResources().getText(R.string.notification_verse_day_title));

        // Retrieve the SharedPreferences
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this.context);

        this.indexEntries = new ArrayList<HashMap<String, String>>();
        // On the first broadcast it stores chapter 0, śloka 0 without advancing, so the first
        // verse is shown.
        if (!sp.contains("SPVerseOfTheDayIndex")) {
            HashMap < String, String > item = new HashMap < > ();
            item.put("chapter", String.valueOf(0)); // Initial chapter index
            item.put("sloka", String.valueOf(0)); // Initial śloka index
            indexEntries.add(item); // Add the initial entry

            // save data
            ((SharedUtil) this.context.getApplicationContext()).saveVerseList(indexEntries, "SPVerseOfTheDayIndex", this.context);

        } else {

            this.indexEntries = ((SharedUtil) this.context.getApplicationContext()).loadVerseList("SPVerseOfTheDayIndex");

            // The last entry holds the current position
            int sloka = 0;
            int chapter = 0;
            // Only the last entry counts. An empty list leaves chapter 0, śloka 0.
            for (int i = 0; i < indexEntries.size(); i++) {
                HashMap < String, String > item = indexEntries.get(i);
                sloka = Integer.valueOf(item.get("sloka"));
                chapter = Integer.valueOf(item.get("chapter"));
            }
            String jsonString;
            try {
                jsonString = readAssetText(chapterFileNames[chapter] + ".json");
                JSONArray jsonArray = new JSONArray(jsonString);
                Log.d("length t", String.valueOf(jsonArray.length()));
                int newChapter = 0;
                int newSloka = 0;
                // For example, with 43 ślokas, index 42 moves to the next chapter's śloka 0. After
                // chapter index 19 it wraps to 0.
                if (sloka < jsonArray.length() - 1) {
                    newChapter = chapter;
                    newSloka = sloka + 1;
                } else {
                    if (chapter < chapterFileNames.length - 1) {
                        newChapter = chapter + 1;
                    } else {
                        newChapter = 0;
                    }
                    newSloka = 0;
                }

                HashMap < String, String > item = new HashMap < > ();
                item.put("chapter", String.valueOf(newChapter)); // Next chapter index
                item.put("sloka", String.valueOf(newSloka)); // Next śloka index
                // Each advance appends instead of replacing, so the stored list grows by one entry
                // per broadcast.
                indexEntries.add(item); // Append the next entry

                // save data
                ((SharedUtil) this.context.getApplicationContext()).saveVerseList(indexEntries, "SPVerseOfTheDayIndex", this.context);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Retrieve the ArrayList from SharedPreferences
        ArrayList < HashMap < String, String >> indexEntries = ((SharedUtil) context.getApplicationContext()).loadVerseList("SPVerseOfTheDayIndex");
        // Iterate over the HashMaps in the ArrayList
        int sloka = 0;
        int chapter = 0;
        for (int i = 0; i < indexEntries.size(); i++) {
            // Access individual HashMap
            HashMap < String, String > item = indexEntries.get(i);

            // Access keys and values within the HashMap
            sloka = Integer.valueOf(item.get("sloka"));
            chapter = Integer.valueOf(item.get("chapter"));
        }
        String jsonString;
        try {
            jsonString = readAssetText(chapterFileNames[chapter] + ".json");
            JSONArray jsonArray = new JSONArray(jsonString);
            // A śloka index past the end throws and leaves the text empty.
            JSONObject jsonObject = jsonArray.getJSONObject(sloka);

            jsonObject.getString("a_n");
            jsonObject.getString("s_n");
            currentVerse = jsonObject.getString("s");
            // These results are discarded, but a missing "a_n", "s_n" or "t" still throws. The
            // text is then emptied even though "s" was read.
            jsonObject.getString("t");

        } catch (JSONException e) {
            e.printStackTrace();
            currentVerse = "";
        }

        // Set Notification Content
        String contentText = currentVerse;
        builder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(contentText);
        builder.setAutoCancel(true);

        // Specify the sound URI for the notification
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        builder.mNotification.sound = soundUri;
        builder.mNotification.audioStreamType = Notification.STREAM_DEFAULT;
        builder.mNotification.audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();

        // Set the pending intent to open the main activity on click
        builder.mContentIntent = pendingIntent;

        // Create a NotificationManagerCompat instance
        NotificationManagerCompat notificationManager = new NotificationManagerCompat(context);

        // Channels exist only from API 26. Registering an existing channel id again does not
        // create a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannels.create();

            NotificationChannels.configure(channel);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.mNotificationManager.createNotificationChannel(channel);
            }
        }
        // Check if the notification permission is granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 this returns silently without permission. The index has already
            // advanced, so that verse is skipped.
            if (v0_2.p(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Handle the case where permission is not granted
                return;
            }
        }

        // Build the notification
        Notification notification = builder.build();

        // Check if notification has side channel extras
        Bundle extras = notification.extras;
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            // Enqueue the notification
            NotificationManagerCompat.NotifyTask task = new NotificationManagerCompat.NotifyTask(context.getPackageName(), notification);
            // The side-channel handler is created lazily under the sLock lock and shared by all
            // callers.
            synchronized (NotificationManagerCompat.sLock) {
                if (NotificationManagerCompat.sSideChannelManager == null) {
                    NotificationManagerCompat.sSideChannelManager = new NotificationManagerCompat.SideChannelManager(context.getApplicationContext());
                }
                NotificationManagerCompat.sSideChannelManager.mHandler.obtainMessage(0, task).sendToTarget();
            }
            // Cancel the notification on the main channel
            notificationManager.mNotificationManager.cancel(null, 100);
        } else {
            // Notify the notification on the main channel
            notificationManager.mNotificationManager.notify(null, 100, notification);
        }

    }

}
