/*
 * Click handler that flips one settings switch and saves its new state as "1" or "0". Kind 0 flips
 * the reading-position switch, and any other kind flips the previous/next switch.
 */
package app.ui;

import com.belriren.banglageeta.Shared.SharedUtil;

import android.view.View;

import settings.SettingsActivity;

public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsActivity settings;

    public ToggleClickListener(SettingsActivity settingsActivity, int i) {
        this.kind = i;
        this.settings = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // setChecked fires any OnCheckedChangeListener on the switch, so if
                // SettingsSwitchListener is attached, the same value is saved twice.
                if (this.settings.readingPositionSwitch.isChecked()) {
                    this.settings.readingPositionSwitch.setChecked(false);
                    ((SharedUtil) this.settings.getApplication()).savePreference("0", "SPReadingPosition", this.settings);
                    return;
                }
                this.settings.readingPositionSwitch.setChecked(true);
                ((SharedUtil) this.settings.getApplication()).savePreference("1", "SPReadingPosition", this.settings);
                return;
            // Every kind other than 0 falls here and is treated as the previous/next switch.
            default:
                if (this.settings.showPrevNextSwitch.isChecked()) {
                    this.settings.showPrevNextSwitch.setChecked(false);
                    ((SharedUtil) this.settings.getApplication()).savePreference("0", "SPShowPrevNext", this.settings);
                    return;
                }
                this.settings.showPrevNextSwitch.setChecked(true);
                ((SharedUtil) this.settings.getApplication()).savePreference("1", "SPShowPrevNext", this.settings);
        }
    }
}
