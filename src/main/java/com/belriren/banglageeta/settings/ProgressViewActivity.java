/*
 * Shows reading progress, per chapter and overall. It loads the list of read positions saved under
 * "SPProgressReport", and for each of the twenty chapters it sets a bar to the share of that
 * chapter's verses that appear in the list. It then adds up every chapter asset's length and
 * animates a circle to the overall share. When the saved list is empty nothing is computed, so the
 * bars and the circle keep their layout defaults. ProgressLoadTask shows "Loading.." for about 300
 * ms before the circle animates.
 */
package com.belriren.banglageeta.settings;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ProgressBar;

import at.grabner.circleprogress.CircleProgressView;

import com.belriren.banglageeta.R;
import com.belriren.banglageeta.Shared.SharedUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class ProgressViewActivity extends android.support.v7.app.AppCompatActivity {
    ProgressBar chapterBar0, chapterBar1, chapterBar2, chapterBar3, chapterBar4, chapterBar5, chapterBar6, chapterBar7, chapterBar8, chapterBar9, chapterBar10, chapterBar11, chapterBar12, chapterBar13, chapterBar14, chapterBar15, chapterBar16, chapterBar17, chapterBar18, chapterBar19;
    /**
     * chapterBars[i] belongs to chapterFiles[i] and to saved entries whose "chapter" value is the
     * string form of i.
     */
    ProgressBar chapterBars[];
    CircleProgressView circleView;
    /**
     * One map per read verse. Only its "chapter" value is used here.
     */
    ArrayList<HashMap<String, String>> savedReadings;
    /**
     * Total entry count across all chapter assets, summed once in onCreate and used as the
     * denominator of overallPercent.
     */
    int totalVerses = 0;
    /**
     * Shared by every updateChapterProgress call, so it holds only the most recent chapter's
     * value.
     */
    int chapterPercent = 0;
    float overallPercent;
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

    public String readAsset(String filename){
        String json = null;
        try {
            InputStream is = getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // "" makes the callers' JSONArray throw a JSONException, which they catch.
            return "";
        }
        return json;
    }

    /**
     * Leaves the bar untouched when the list is empty or the asset fails to parse.
     */
    public void updateChapterProgress(ProgressBar progressBar, int chapterIndex){
        if (savedReadings.size()>0) {

            try {
                JSONArray single_arr = new JSONArray(readAsset(chapterFiles[chapterIndex] + ".json"));
                int chapter_total_length = single_arr.length();
                // The float division keeps the fraction before the cast truncates. For example, 10
                // reads in a 47-verse chapter give 10/47 × 100 = 21.27, which becomes 21.
                chapterPercent = (int)((countChapterReads(chapterIndex)/(float)chapter_total_length)*100);
                Log.d("fn single_arr", String.valueOf(single_arr.length()));
                Log.d("fn pro", String.valueOf(chapterPercent));

                if (chapterPercent > 0) {
                    progressBar.setProgress(chapterPercent);
                }else {
                    progressBar.setProgress(0);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Counts entries whose "chapter" string equals the decimal index, so "3" matches index 3.
     * Every matching entry counts, duplicates included.
     */
    public int countChapterReads(int chapterIndex){
        int chapter_count = 0;
        if (savedReadings.size()>0){
            for (int j=0; j<savedReadings.size(); j++){
                HashMap<String, String> verseIndex = savedReadings.get(j);
                if (verseIndex.get("chapter").equals(String.valueOf(chapterIndex))){
                    chapter_count++;
                }

            }
        }
        return chapter_count;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse transition when leaving; it runs after super.onBackPressed.
        overridePendingTransition(R.anim.activity_out_reverse, R.anim.activity_in_reverse);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_view);

        //toolbar actionbar
        Toolbar settings_toolbar = (Toolbar) findViewById(R.id.toolbar_settings);
        setSupportActionBar(settings_toolbar);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Progress Report");

        chapterBar0 = (ProgressBar)findViewById(R.id.progress_0);
        chapterBar1 = (ProgressBar)findViewById(R.id.progress_1);
        chapterBar2 = (ProgressBar)findViewById(R.id.progress_2);
        chapterBar3 = (ProgressBar)findViewById(R.id.progress_3);
        chapterBar4 = (ProgressBar)findViewById(R.id.progress_4);
        chapterBar5 = (ProgressBar)findViewById(R.id.progress_5);
        chapterBar6 = (ProgressBar)findViewById(R.id.progress_6);
        chapterBar7 = (ProgressBar)findViewById(R.id.progress_7);
        chapterBar8 = (ProgressBar)findViewById(R.id.progress_8);
        chapterBar9 = (ProgressBar)findViewById(R.id.progress_9);
        chapterBar10 = (ProgressBar)findViewById(R.id.progress_10);
        chapterBar11 = (ProgressBar)findViewById(R.id.progress_11);
        chapterBar12 = (ProgressBar)findViewById(R.id.progress_12);
        chapterBar13 = (ProgressBar)findViewById(R.id.progress_13);
        chapterBar14 = (ProgressBar)findViewById(R.id.progress_14);
        chapterBar15 = (ProgressBar)findViewById(R.id.progress_15);
        chapterBar16 = (ProgressBar)findViewById(R.id.progress_16);
        chapterBar17 = (ProgressBar)findViewById(R.id.progress_17);
        chapterBar18 = (ProgressBar)findViewById(R.id.progress_18);
        chapterBar19 = (ProgressBar)findViewById(R.id.progress_19);

        chapterBars = new ProgressBar[]{
                chapterBar0,
                chapterBar1,
                chapterBar2,
                chapterBar3,
                chapterBar4,
                chapterBar5,
                chapterBar6,
                chapterBar7,
                chapterBar8,
                chapterBar9,
                chapterBar10,
                chapterBar11,
                chapterBar12,
                chapterBar13,
                chapterBar14,
                chapterBar15,
                chapterBar16,
                chapterBar17,
                chapterBar18,
                chapterBar19
        };

        circleView = (CircleProgressView) findViewById(R.id.circleView);
        circleView.setOnProgressChangedListener(new CircleProgressView.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(float value) {

            }
        });
        //get all saved reading position
        savedReadings = new ArrayList<>();
        savedReadings = ((SharedUtil)getApplicationContext()).loadVerseList("SPProgressReport");

        // With no saved readings the block is skipped, leaving totalVerses at 0 and the circle
        // unset.
        if (savedReadings.size()>0) {
            // Each chapter asset is parsed twice per pass, once inside updateChapterProgress and
            // once here for the total.
            for (int i=0; i<chapterFiles.length; i++){

                updateChapterProgress(chapterBars[i], i);

                try {
                    JSONArray single_arr = new JSONArray(readAsset(chapterFiles[i] + ".json"));
                    totalVerses+=single_arr.length();

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            // The share is computed in double. For example, 35 saved entries over 700 total verses
            // gives 5.0.
            overallPercent = (float)((savedReadings.size()/(double)totalVerses)*100);

            // The animation starts only after all chapters are processed, so it uses the final
            // overallPercent.
            new ProgressLoadTask().execute();


        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs on a worker thread and sleeps 300 ms so "Loading.." stays visible. onPostExecute runs
     * back on the UI thread and animates the circle from 0 to overallPercent over 1200 ms.
     */
    private class ProgressLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // The circle may only be changed on the UI thread, so the reset is posted there from
            // the worker.
            ProgressViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    circleView.setValue(0);
                    circleView.setText("Loading..");

                }
            });

            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            circleView.setValueAnimated(0, overallPercent, 1200);
        }
    }
}
