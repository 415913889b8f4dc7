/*
 * Language picker screen with three text options. Tapping one saves the language name under
 * "SPLanguage", raises reload flags so list screens rebuild, and closes the screen.
 * SettingsActivity then shows the new name when it resumes.
 */
package com.belriren.banglageeta.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belriren.banglageeta.R;
import com.belriren.banglageeta.Shared.SharedUtil;

public class LanguageActivity extends Activity implements View.OnClickListener {
    TextView banglaOption;
    TextView hindiOption;
    TextView englishOption;
    @Override
    public void onClick(View view) {
        // Bangla and English set both reload flags to "1". Hindi sets only "SPReloadReadRVOrNot"
        // and leaves "SPReloadAudioRVOrNot" as it was. Unlisted ids do nothing.
        switch (view.getId()){
            case R.id.txt_lang_1:
                ((SharedUtil)getApplication()).savePreference("Bangla","SPLanguage",this);
                ((SharedUtil)getApplication()).savePreference("1","SPReloadReadRVOrNot",this);
                ((SharedUtil)getApplication()).savePreference("1","SPReloadAudioRVOrNot",this);
                // Closes the screen only after the saves, so the previous screen's onResume reads
                // the new value.
                onBackPressed();
                break;
            case R.id.txt_lang_2:
                ((SharedUtil)getApplication()).savePreference("Hindi","SPLanguage",this);
                ((SharedUtil)getApplication()).savePreference("1","SPReloadReadRVOrNot",this);
                onBackPressed();
                break;
            case R.id.txt_lang_3:
                ((SharedUtil)getApplication()).savePreference("English","SPLanguage",this);
                ((SharedUtil)getApplication()).savePreference("1","SPReloadReadRVOrNot",this);
                ((SharedUtil)getApplication()).savePreference("1","SPReloadAudioRVOrNot",this);
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.languages_activity);

        banglaOption = (TextView)findViewById(R.id.txt_lang_1);
        hindiOption = (TextView)findViewById(R.id.txt_lang_2);
        englishOption = (TextView)findViewById(R.id.txt_lang_3);

        // The activity is the one listener for all three views, and onClick tells them apart by
        // view id.
        banglaOption.setOnClickListener(this);
        hindiOption.setOnClickListener(this);
        englishOption.setOnClickListener(this);


    }
}
