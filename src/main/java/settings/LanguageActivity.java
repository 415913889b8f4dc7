/*
 * Screen where the user picks Bangla, Hindi or English. Each click saves the choice under
 * SPLanguage through the application, which must be a SharedUtil or the cast throws. It then sets
 * "1" flags that ask the read list and, except for Hindi, the audio list to reload, and closes the
 * screen.
 */
package settings;

import com.belriren.banglageeta.Shared.SharedUtil;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belriren.banglageeta.R;

public class LanguageActivity extends Activity implements View.OnClickListener {

    /**
     * The three language views are bound in onCreate and are null before it runs.
     */
    public TextView banglaView;
    public TextView hindiView;
    public TextView englishView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        banglaView = findViewById(R.id.tvBangla);
        hindiView = findViewById(R.id.tvHindi);
        englishView = findViewById(R.id.tvEnglish);

        // This activity is the listener for all three views, so onClick tells them apart by view
        // id.
        banglaView.setOnClickListener(this);
        hindiView.setOnClickListener(this);
        englishView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String currentLanguage;

        // Bangla and English fall through to the shared save steps below. Hindi saves its own
        // values and returns early.
        if (view.getId() == R.id.tvBangla) {
            currentLanguage = "Bangla";
        } else if (view.getId() == R.id.tvHindi) {
            // Hindi reloads only the read list
            ((SharedUtil) getApplication()).savePreference("Hindi", "SPLanguage", this);
            ((SharedUtil) getApplication()).savePreference("1", "SPReloadReadRVOrNot", this);
            onBackPressed();
            return;
        } else if (view.getId() == R.id.tvEnglish) {
            currentLanguage = "English";
        } else {
            // Clicks from any other view save nothing and leave the screen open.
            return;
        }

        // Set SharedPreferences
        ((SharedUtil) getApplication()).savePreference(currentLanguage, "SPLanguage", this);

        // Set Reload Current RecyclerView
        ((SharedUtil) getApplication()).savePreference("1", "SPReloadReadRVOrNot", this);

        // Set Reload Audio RecyclerView
        ((SharedUtil) getApplication()).savePreference("1", "SPReloadAudioRVOrNot", this);

        // onBackPressed
        onBackPressed();

    }
}
