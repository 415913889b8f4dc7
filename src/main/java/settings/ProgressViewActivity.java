/*
 * Builds the reading progress report screen from stored records and the bundled chapter assets.
 * onCreate collects twenty ProgressBar views into chapterProgressBars and loads the record list
 * from the application's SharedUtil. Only if that list is non-empty does it parse each
 * chapter_N.json asset and set the matching bar to the share of that chapter's entries that have a
 * record. The same pass adds up every chapter's entry count in totalChapterCount, from which
 * progressPercent is derived before LoadProgressTask is started with this activity. The toolbar up
 * button and the back key both leave through onBackPressed, which adds the exit animation.
 */
package settings;

import com.belriren.banglageeta.R;
import com.belriren.banglageeta.Shared.SharedUtil;

import app.ui.LoadProgressTask;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import at.grabner.circleprogress.CircleProgressView;

import callbacks.ProgressChangeListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class ProgressViewActivity extends AppCompatActivity {


    public CircleProgressView circleProgressView;
    /**
     * Raw list of HashMap records from SharedUtil. Each record must hold a String under "chapter",
     * because the count loop casts that value and calls equals on it without a null check.
     */
    public ArrayList progressRecords;

    /**
     * Running sum of entries across all chapter assets. It starts at 0, and each chapter whose
     * asset parses adds its array length once.
     */
    public int totalChapterCount = 0;
    public int chapterPercent = 0;
    /**
     * Set to the record count over totalChapterCount, times 100. It stays 0 when there are no
     * records.
     */
    public float progressPercent;

    public ProgressBar chapterProgressBar1;
    public ProgressBar chapterProgressBar2;
    public ProgressBar chapterProgressBar3;
    public ProgressBar chapterProgressBar4;
    public ProgressBar chapterProgressBar5;
    public ProgressBar chapterProgressBar6;
    public ProgressBar chapterProgressBar7;
    public ProgressBar chapterProgressBar8;
    public ProgressBar chapterProgressBar9;
    public ProgressBar chapterProgressBar10;
    public ProgressBar chapterProgressBar11;
    public ProgressBar chapterProgressBar12;
    public ProgressBar chapterProgressBar13;
    public ProgressBar chapterProgressBar14;
    public ProgressBar chapterProgressBar15;
    public ProgressBar chapterProgressBar16;
    public ProgressBar chapterProgressBar17;
    public ProgressBar chapterProgressBar18;
    public ProgressBar chapterProgressBar19;

    /**
     * These are asset base names. The loop bound comes from this array's length, so its 20 entries
     * must match the 20 slots of chapterProgressBars, or the loop indexes past the bar array.
     */
    public final String[] chapterFileNames = {"chapter_1","chapter_2","chapter_3","chapter_4","chapter_5","chapter_6","chapter_7","chapter_8","chapter_9","chapter_10","chapter_11","chapter_12","chapter_13","chapter_14","chapter_15","chapter_16","chapter_17","chapter_18","chapter_19","chapter_20"};

    public ProgressBar[] chapterProgressBars;


    /**
     * Reads a whole asset as UTF-8 text, sized by available() and filled with a single read. On
     * IOException it logs and returns "", which JSONArray rejects with a JSONException.
     */
    public final String readAsset(String file) {
        try {
            InputStream is = getAssets().open(file);
            int size = is.available();
            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();

            String text = new String(buffer, "UTF-8");
            return text;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_view);


        /**
         * set action bar
         */
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Enables the up arrow, whose click arrives in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Progress Report");


        /**
         * init progress view components
         */
        chapterProgressBar1 = (ProgressBar) findViewById(R.id.chapterProgressBar1);
        chapterProgressBar2 = (ProgressBar) findViewById(R.id.chapterProgressBar2);
        chapterProgressBar3 = (ProgressBar) findViewById(R.id.chapterProgressBar3);
        chapterProgressBar4 = (ProgressBar) findViewById(R.id.chapterProgressBar4);
        chapterProgressBar5 = (ProgressBar) findViewById(R.id.chapterProgressBar5);
        chapterProgressBar6 = (ProgressBar) findViewById(R.id.chapterProgressBar6);
        chapterProgressBar7 = (ProgressBar) findViewById(R.id.chapterProgressBar7);
        chapterProgressBar8 = (ProgressBar) findViewById(R.id.chapterProgressBar8);
        chapterProgressBar9 = (ProgressBar) findViewById(R.id.chapterProgressBar9);
        chapterProgressBar10 = (ProgressBar) findViewById(R.id.chapterProgressBar10);
        chapterProgressBar11 = (ProgressBar) findViewById(R.id.chapterProgressBar11);
        chapterProgressBar12 = (ProgressBar) findViewById(R.id.chapterProgressBar12);
        chapterProgressBar13 = (ProgressBar) findViewById(R.id.chapterProgressBar13);
        chapterProgressBar14 = (ProgressBar) findViewById(R.id.chapterProgressBar14);
        chapterProgressBar15 = (ProgressBar) findViewById(R.id.chapterProgressBar15);
        chapterProgressBar16 = (ProgressBar) findViewById(R.id.chapterProgressBar16);
        chapterProgressBar17 = (ProgressBar) findViewById(R.id.chapterProgressBar17);
        chapterProgressBar18 = (ProgressBar) findViewById(R.id.chapterProgressBar18);
        chapterProgressBar19 = (ProgressBar) findViewById(R.id.chapterProgressBar19);
        ProgressBar chapterProgressBar20 = (ProgressBar) findViewById(R.id.chapterProgressBar20);

        // The twentieth bar is held only by a local and this array. The layout must supply all
        // twenty ids, since a null from findViewById would make setProgress throw later.
        chapterProgressBars = new ProgressBar[20];

        chapterProgressBars[0] = chapterProgressBar1;
        chapterProgressBars[1] = chapterProgressBar2;
        chapterProgressBars[2] = chapterProgressBar3;
        chapterProgressBars[3] = chapterProgressBar4;
        chapterProgressBars[4] = chapterProgressBar5;
        chapterProgressBars[5] = chapterProgressBar6;
        chapterProgressBars[6] = chapterProgressBar7;
        chapterProgressBars[7] = chapterProgressBar8;
        chapterProgressBars[8] = chapterProgressBar9;
        chapterProgressBars[9] = chapterProgressBar10;
        chapterProgressBars[10] = chapterProgressBar11;
        chapterProgressBars[11] = chapterProgressBar12;
        chapterProgressBars[12] = chapterProgressBar13;
        chapterProgressBars[13] = chapterProgressBar14;
        chapterProgressBars[14] = chapterProgressBar15;
        chapterProgressBars[15] = chapterProgressBar16;
        chapterProgressBars[16] = chapterProgressBar17;
        chapterProgressBars[17] = chapterProgressBar18;
        chapterProgressBars[18] = chapterProgressBar19;
        chapterProgressBars[19] = chapterProgressBar20;





        circleProgressView = (CircleProgressView) findViewById(R.id.progress_bar);
        circleProgressView.setOnProgressChangedListener( new ProgressChangeListener(6));




        /**
         * read the stored progress records
         */
        progressRecords = new ArrayList();
        progressRecords = ((SharedUtil)getApplicationContext()).loadVerseList("SPProgressReport");



        // With no records nothing is computed: the bars keep their layout values, progressPercent
        // stays 0 and LoadProgressTask is never started.
        if (progressRecords.size() > 0){


            for (int i = 0; i < chapterFileNames.length; i++) {

                ProgressBar pb = chapterProgressBars[i];


                // This repeats the outer size check, so it always holds here. The count block and
                // the total block below each read and parse the same asset separately.
                if (progressRecords.size() > 0){
                    try {
                        String allWriter = this.readAsset(chapterFileNames[i]+".json");
                        JSONArray single_arr = new JSONArray(allWriter);

                        int singleLength = single_arr.length();


                        int _reportCount = 0;
                        if (progressRecords.size() > 0){
                            for (int j = 0; j < progressRecords.size(); j++) {


                                HashMap singleRecord = (HashMap) progressRecords.get(j);

                                // Matching uses the zero-based loop index as text, so the bar at
                                // index 0 counts records whose chapter is "0" while its asset is
                                // chapter_1.json.
                                if (((String) singleRecord.get("chapter")).equals(String.valueOf(i)) ){
                                    _reportCount++;
                                }
                            }
                        }

                        // Float division keeps the fraction before truncation. For example, 3
                        // records in a 47-entry chapter give 3/47 = 0.0638; times 100 that is
                        // 6.38, which the cast makes 6.
                        chapterPercent = (int) (((float)_reportCount/singleLength)*100);


                        Log.d("fn single_arr", String.valueOf(single_arr.length()));
                        Log.d("fn pro", String.valueOf(chapterPercent));

                        // Each chapter that parses gets its bar set, either to the computed
                        // percent or to 0.
                        if (chapterPercent > 0) {
                            pb.setProgress(chapterPercent);
                        }else {
                            pb.setProgress(0);
                        }

                    } catch (JSONException e) {
                        // A parse failure, such as the empty text readAsset returns for a missing
                        // asset, skips this chapter's bar. It also leaves chapterPercent holding
                        // the previous chapter's value.
                        e.printStackTrace();
                    }


                }


                /**
                 * read every chapter to count its total entries
                 */

                String singleJsonArray = null;
                try {
                    singleJsonArray = this.readAsset(chapterFileNames[i]+".json");
                    JSONArray single_arr = new JSONArray(singleJsonArray);
                    // Only this block feeds totalChapterCount, so a chapter whose asset fails to
                    // parse is left out of the denominator.
                    totalChapterCount += single_arr.length();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }


            // The division is done in double. For example, 70 records over 700 entries gives 0.1,
            // times 100 = 10.0. If every asset failed to parse, totalChapterCount is 0 and the
            // result is infinite.
            progressPercent = (float)((double)progressRecords.size()/totalChapterCount*100);

            // Started last, after the per-chapter loop and progressPercent, with mode 0 and this
            // activity as its arguments.
            new LoadProgressTask(0, this).execute();
        }
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so that the screen below plays hold while this
        // finishing screen plays right_exit.
        overridePendingTransition(R.anim.hold, R.anim.right_exit);
    }
}
