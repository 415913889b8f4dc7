/*
 * Settings screen that loads stored preferences into three switches, a font-size slider and a
 * language label, and writes each change back at once through SharedUtil.savePreference, as
 * "1"/"0" strings or the numeric size. Extra rows open rating, sharing, contact and a lite-version
 * dialog. Turning notifications on saves the flag, calls NotificationHelper and enables the
 * AlarmBootReceiver component. Going back saves "SPListenActivityOrNot" as "0". onResume refreshes
 * the language label, so a choice made in LanguageActivity shows on return.
 */
package com.belriren.banglageeta.settings;

import settings.RateThisApp;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.cocosw.bottomsheet.BottomSheet;
import com.cocosw.bottomsheet.BottomSheetHelper;
import com.belriren.banglageeta.R;
import com.belriren.banglageeta.Shared.SharedUtil;

public class SettingsActivity extends android.support.v7.app.AppCompatActivity implements View.OnClickListener {

    Switch readingPositionSwitch;
    Switch prevNextSwitch;
    Switch notificationSwitch;
    TextView fontSizeLabel;
    SeekBar fontSizeSlider;
    LinearLayout rateAppLayout;
    LinearLayout shareLayout;
    LinearLayout contactLayout;
    LinearLayout liteVersionLayout;

    int fontSize;

    /**
     * Wraps the given text in an ACTION_SEND plain-text intent and lets BottomSheetHelper build a
     * share sheet from it. The caller passes the share_this_app_text string.
     */
    private BottomSheet.Builder createShareSheet(String url) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        return BottomSheetHelper.shareAction(this, shareIntent);
    }

    /**
     * Opens a mailto: URI with an empty subject and body. If no app handles mailto, nothing opens.
     */
    private void sendContactEmail() {
        String email = "feedback@mail.example";
        String subject = "";
        String body = "";
        // ACTION_VIEW with a mailto: URI lets any installed mail app handle the message. The
        // subject and body extras are empty strings.
        Intent emailIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("mailto:" + email));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        try {
            startActivity(emailIntent);
        } catch (ActivityNotFoundException unused) {
        }
    }


    private void openRateApp(){
        Intent intent = new Intent(getApplicationContext(), RateThisApp.class);
        startActivity(intent);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ((SharedUtil)getApplication()).savePreference("0", "SPListenActivityOrNot", this);
        overridePendingTransition(R.anim.activity_out_reverse, R.anim.activity_in_reverse);
    }

    @Override
    public void onClick(View view) {
        // Each row id maps to one action. Clicks from any other view fall through and do nothing.
        switch (view.getId()){
            case R.id.ll_rate_app:

                openRateApp();

                break;
            case R.id.ll_share:

                    createShareSheet(getString(R.string.share_this_app_text)).build().show();

                break;
            case R.id.ll_contact:

                sendContactEmail();

                break;
            case R.id.ll_lite_version:

                // A separate private preferences file, "apprater_lite_version", whose editor is
                // handed to helper.DialogHelper.showRateDialog.
                SharedPreferences raterLiteVersionPreferences = this.getSharedPreferences("apprater_lite_version", Context.MODE_PRIVATE);
                SharedPreferences.Editor litePrefsEditor = raterLiteVersionPreferences.edit();


                helper.DialogHelper.showRateDialog(this, litePrefsEditor);

                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingsactivity);

        //toolbar actionbar
        Toolbar settings_toolbar = (Toolbar) findViewById(R.id.toolbar_settings);
        setSupportActionBar(settings_toolbar);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Settings");

        //preferences
        fontSize = Integer.parseInt(String.valueOf(((SharedUtil)getApplication()).getPreference("SPFontSize")));

        LinearLayout language_select_layout = (LinearLayout)findViewById(R.id.LL_Select_Language);
        RelativeLayout readingPositionLayout = (RelativeLayout)findViewById(R.id.ll_reading_position);
        RelativeLayout prevNextLayout = (RelativeLayout)findViewById(R.id.ll_prev_next_btn);
        rateAppLayout = (LinearLayout)findViewById(R.id.ll_rate_app);
        shareLayout = (LinearLayout)findViewById(R.id.ll_share);
        contactLayout = (LinearLayout)findViewById(R.id.ll_contact);
        liteVersionLayout = (LinearLayout)findViewById(R.id.ll_lite_version);

        rateAppLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        contactLayout.setOnClickListener(this);
        liteVersionLayout.setOnClickListener(this);

        readingPositionSwitch = (Switch)findViewById(R.id.chkbox_reading_position);
        String readingPositionStatus = ((SharedUtil)getApplication()).getPreference("SPReadingPosition");
        // Any stored value other than "1", including "" when never saved, shows the switch as off.
        if (readingPositionStatus.equals("1")){
            readingPositionSwitch.setChecked(true);
        }else {
            readingPositionSwitch.setChecked(false);
        }

        // The listener is attached after setChecked, so loading the initial state does not trigger
        // a save.
        readingPositionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()){
                    ((SharedUtil)getApplication()).savePreference("1", "SPReadingPosition",SettingsActivity.this);
                }else{
                    ((SharedUtil)getApplication()).savePreference("0", "SPReadingPosition",SettingsActivity.this);
                }
            }
        });

        prevNextSwitch = (Switch)findViewById(R.id.chkbox_prev_next_btn);
        String prevBtnNextBtnStatus = ((SharedUtil)getApplication()).getPreference("SPShowPrevNext");
        if (prevBtnNextBtnStatus.equals("1")){
            prevNextSwitch.setChecked(true);
        }else {
            prevNextSwitch.setChecked(false);
        }

        prevNextSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()){
                    ((SharedUtil)getApplication()).savePreference("1", "SPShowPrevNext",SettingsActivity.this);
                }else{
                    ((SharedUtil)getApplication()).savePreference("0", "SPShowPrevNext",SettingsActivity.this);
                }
            }
        });

        notificationSwitch = (Switch)findViewById(R.id.chkbox_notification);
        String notification = ((SharedUtil)getApplication()).getPreference("SPShowNotfication");
        if (notification.equals("1")){
            notificationSwitch.setChecked(true);
        }else {
            notificationSwitch.setChecked(false);
        }

        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()){
                    ((SharedUtil)getApplication()).savePreference("1", "SPShowNotfication",SettingsActivity.this);

                    NotificationHelper.setViewVisibility(SettingsActivity.this, View.GONE, View.VISIBLE);

                    // Enabling AlarmBootReceiver uses DONT_KILL_APP so the running app process is
                    // not stopped by the change. Turning the switch off only saves "0" and leaves
                    // the receiver enabled; AlarmReceiver checks this preference before posting.
                    ComponentName receiver = new ComponentName(SettingsActivity.this, AlarmBootReceiver.class);
                    PackageManager pm = SettingsActivity.this.getPackageManager();

                    pm.setComponentEnabledSetting(receiver,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP);
                }else{
                    ((SharedUtil)getApplication()).savePreference("0", "SPShowNotfication",SettingsActivity.this);
                }
            }
        });

        String language = ((SharedUtil)getApplication()).getPreference("SPLanguage");
        TextView languageText = (TextView)findViewById(R.id.txt_language_name);
        // Shows the stored string as it is, or an empty label if no language has been saved.
        languageText.setText(language);


        fontSizeLabel = (TextView) findViewById(R.id.txt_max_fontsize);
        // The label and the slider both start from the saved size, and the label adds the "pt"
        // suffix.
        fontSizeLabel.setText(String.valueOf(fontSize)+"pt");

        fontSizeSlider = (SeekBar) findViewById(R.id.font_Slide);
        fontSizeSlider.setProgress(fontSize);

        language_select_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        readingPositionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the whole row toggles the switch. setChecked also fires the switch's
                // listener above, so the same value is saved twice.
                if (readingPositionSwitch.isChecked()==true){
                    readingPositionSwitch.setChecked(false);
                    ((SharedUtil)getApplication()).savePreference("0", "SPReadingPosition",SettingsActivity.this);
                }else {
                    readingPositionSwitch.setChecked(true);
                    ((SharedUtil)getApplication()).savePreference("1", "SPReadingPosition",SettingsActivity.this);
                }
            }
        });

        prevNextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prevNextSwitch.isChecked()==true){
                    prevNextSwitch.setChecked(false);
                    ((SharedUtil)getApplication()).savePreference("0", "SPShowPrevNext",SettingsActivity.this);
                }else {
                    prevNextSwitch.setChecked(true);
                    ((SharedUtil)getApplication()).savePreference("1", "SPShowPrevNext",SettingsActivity.this);
                }
            }
        });

        fontSizeSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                fontSizeSlider.setProgress(i);
                // Runs for every progress change, each drag step included, saving the size and
                // setting "SPReloadReadRVOrNot" to "1" so the reading list is rebuilt with the new
                // size.
                fontSizeLabel.setText(String.valueOf(i)+"pt");
                ((SharedUtil)getApplication()).savePreference( String.valueOf(i), "SPFontSize", SettingsActivity.this);
                ((SharedUtil)getApplication()).savePreference("1", "SPReloadReadRVOrNot", SettingsActivity.this);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.d("onStartTrackingTouch", ""+seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saves the final value once more when the finger lifts; the value is the same one
                // the last progress change stored.
                Log.d("onStopTrackingTouch", ""+seekBar.getProgress());
                ((SharedUtil)getApplication()).savePreference( String.valueOf(seekBar.getProgress()), "SPFontSize", SettingsActivity.this);
            }
        });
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
     * Runs again on return from LanguageActivity, so the label picks up a newly chosen language.
     */
    @Override
    protected void onResume() {
        super.onResume();
        TextView mytext = (TextView) findViewById(R.id.txt_language_name);
        mytext.setText(((SharedUtil)getApplication()).getPreference("SPLanguage"));
    }
}
