/*
 * When an alarm broadcast arrives, this receiver advances a stored (chapter, sloka) position
 * through twenty chapter JSON assets and posts a notification showing the verse at the new
 * position. onReceive stores the context first, then buildNotification calls getVerseOfTheDay,
 * which calls updateVerseIndex to move the position and save it, then reloads it and reads the
 * verse text. The position lives under "SPVerseOfTheDayIndex" as a list of maps, and readers take
 * its last entry. The position advances on every broadcast. The "SPShowNotfication" preference
 * only decides whether the built notification is posted. A wake lock is held around the work.
 */
package com.belriren.banglageeta.settings;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.belriren.banglageeta.MainFlipActivity;
import com.belriren.banglageeta.R;
import com.belriren.banglageeta.Shared.ReceiverWakeHelper;
import com.belriren.banglageeta.Shared.SharedUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlarmReceiver extends BroadcastReceiver{

    /**
     * Indexed by chapter index 0 to 19; the asset name is the entry plus ".json".
     */
    private String chapterFiles[] = {
            "chapter_1",
            "chapter_2",
            "chapter_3",
            "chapter_4",
            "chapter_5",
            "chapter_6",
            "chapter_7",
            "chapter_8",
            "chapter_9",
            "chapter_10",
            "chapter_11",
            "chapter_12",
            "chapter_13",
            "chapter_14",
            "chapter_15",
            "chapter_16",
            "chapter_17",
            "chapter_18",
            "chapter_19",
            "chapter_20"
    };

    /**
     * Filled by updateVerseIndex. getVerseOfTheDay uses a local list of the same name instead.
     */
    ArrayList<HashMap<String, String>> verseIndexList;
    /**
     * Set in onReceive. readAsset, updateVerseIndex and getVerseOfTheDay all read it, so they only
     * work after that assignment.
     */
    Context context;

    /**
     * Building the notification calls getVerseOfTheDay, so each call also advances and saves the
     * stored position.
     */
    public NotificationCompat.Builder buildNotification(Context context, PendingIntent pendingIntent) {
        return new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getResources().getText(R.string.notification_verse_day_title))
                .setContentText(getVerseOfTheDay())
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent);
    }

    /**
     * Relies on available() returning the whole asset size. Returns "" on IOException, which the
     * callers' JSONArray rejects with a JSONException. Uses the context field, so onReceive must
     * set it first.
     */
    public String readAsset(String filename){
        String json = null;
        try {
            InputStream is = context.getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return "";
        }
        return json;
    }

    public void updateVerseIndex(){
        // FOR VERSE OF THE DAY NOTIFICATION

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);


        verseIndexList = new ArrayList();

        // On first run the position is stored as 0/0 without advancing, so the first notification
        // shows the first entry of chapter_1.
        if (!prefs.contains("SPVerseOfTheDayIndex")){
            //chapter verses tracker map
            HashMap<String, String> verseIndexMap  = new HashMap<>();
            verseIndexMap.put("chapter", String.valueOf(0));
            verseIndexMap.put("sloka", String.valueOf(0));
            verseIndexList.add(verseIndexMap);
            ((SharedUtil)context.getApplicationContext()).saveVerseList(verseIndexList, "SPVerseOfTheDayIndex", context);
        }else {
            verseIndexList = ((SharedUtil)context.getApplicationContext()).loadVerseList("SPVerseOfTheDayIndex");
            int currentChapterIndex = 0;
            int currentSlokaIndex = 0;
            // The loop leaves the values of the last entry. With an empty list both indices stay
            // 0.
            for (int i = 0; i < verseIndexList.size(); i++) {
                HashMap<String, String> verseTracher = verseIndexList.get(i);
                currentSlokaIndex = Integer.valueOf(verseTracher.get("sloka"));
                currentChapterIndex = Integer.valueOf(verseTracher.get("chapter"));
            }
            try {
                JSONArray single_arr = new JSONArray(readAsset(chapterFiles[currentChapterIndex] + ".json"));
                Log.d("length t", String.valueOf(single_arr.length()));
                // With a 47-entry chapter file, sloka 45 becomes 46. Sloka 46, the last one, moves
                // on to sloka 0 of the next chapter. At chapter index 19 the position wraps to
                // 0/0.
                if (currentSlokaIndex < (single_arr.length() - 1)) {
                    currentSlokaIndex++;
                } else {
                    if (currentChapterIndex < chapterFiles.length - 1) {
                        currentSlokaIndex = 0;
                        currentChapterIndex++;
                    } else {
                        currentSlokaIndex = 0;
                        currentChapterIndex = 0;
                    }
                }

                // The new position is appended rather than replacing the old one, so the stored
                // list grows by one entry per advance, and every reader takes the last entry.
                HashMap<String, String> verseIndexMap = new HashMap<>();
                verseIndexMap.put("chapter", String.valueOf(currentChapterIndex));
                verseIndexMap.put("sloka", String.valueOf(currentSlokaIndex));
                verseIndexList.add(verseIndexMap);
                ((SharedUtil) context.getApplicationContext()).saveVerseList(verseIndexList, "SPVerseOfTheDayIndex", context);
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }
    /**
     * Returns the "s" field of the entry at the stored position, or "" if the asset cannot be
     * parsed or the index is out of range. The translation is read but not returned.
     */
    public String getVerseOfTheDay(){
        updateVerseIndex();
        String nsloka_verse_text = "";
        String nsloka_translation_text = "";
        int currentChapterIndex = 0;
        int currentSlokaIndex = 0;
        // Reading back right after updateVerseIndex works because apply() updates the in-memory
        // preferences at once.
        ArrayList<HashMap<String, String>> verseIndexList = ((SharedUtil)context.getApplicationContext()).loadVerseList("SPVerseOfTheDayIndex");

        for (int i=0; i<verseIndexList.size(); i++){
            HashMap<String, String> verseTracher = verseIndexList.get(i);
            currentSlokaIndex = Integer.valueOf(verseTracher.get("sloka"));
            currentChapterIndex = Integer.valueOf(verseTracher.get("chapter"));

        }


        try {
            JSONArray single_arr = new JSONArray(readAsset(chapterFiles[currentChapterIndex]+".json"));
            // getJSONObject throws JSONException for an index beyond the array, which is caught
            // below and leaves the result "".
            JSONObject single_obj = single_arr.getJSONObject(currentSlokaIndex);

            String nsloka_chapter_number = single_obj.getString("a_n");
            String nsloka_number = single_obj.getString("s_n");
            String nsloka_verse = single_obj.getString("s");
            String nsloka_translation = single_obj.getString("t");

            nsloka_verse_text = nsloka_verse;
            nsloka_translation_text = nsloka_translation;


        } catch (JSONException e) {
            e.printStackTrace();
        }


        return  nsloka_verse_text;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.e("alarm", "receive");

        // The wake lock is taken before any asset reading and released at the end, so the device
        // stays awake while the notification is prepared.
        ReceiverWakeHelper.acquireWakeLock(context);

        // Must come before buildNotification, which reaches readAsset and updateVerseIndex through
        // this field.
        this.context = context;

        Intent lPendingIntent = new Intent(context, MainFlipActivity.class);
        // The "fromNotification" extra tells MainFlipActivity it was opened from this
        // notification.
        lPendingIntent.putExtra("fromNotification", true);
        lPendingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Uses the notification id as the request code. FLAG_UPDATE_CURRENT replaces the extras of
        // an existing matching PendingIntent instead of creating a second one.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, NotificationHelper.notificationId,
                lPendingIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = buildNotification(context, pendingIntent);

        Notification notification = builder.build();

        // This value is "" until the setting has been saved, so nothing is posted until the switch
        // in SettingsActivity sets it to "1".
        String notifications_enabled = ((SharedUtil)context.getApplicationContext()).getPreference("SPShowNotfication");

        if (notifications_enabled.equals("1")){

            // Reusing the same id replaces any earlier verse notification still on screen.
            NotificationHelper.getNotificationManager(context).notify(NotificationHelper.notificationId, notification);
        }


        ReceiverWakeHelper.releaseWakeLock();

    }
}
