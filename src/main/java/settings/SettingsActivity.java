/*
 * Shows the settings screen and restores its controls from SharedUtil preferences. onCreate reads
 * the stored font size and three flags, and sets each switch and the seek bar before attaching
 * their listeners. It registers this activity as the click handler for the rate, share, contact
 * and feedback rows, which onClick tells apart by view id. On Android O and later it also creates
 * a notification channel. onResume refreshes the language text whenever the screen returns to the
 * front, and onBackPressed passes "0" and "SPListenActivityOrNot" to savePreference before the
 * exit animation.
 */
package settings;

import com.belriren.banglageeta.R;

import com.belriren.banglageeta.Shared.SharedUtil;

import app.ui.NoOpClickListener;
import app.ui.SeekBarListener;
import app.ui.SettingsSwitchListener;
import app.ui.ToggleClickListener;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.android.gms.internal.ads.yx;

import compat.NotificationChannels;

import helper.DialogHelper;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {

	public int fontSize;
	public TextView fontSizeText;
	public SeekBar fontSizeSeekBar;
	public Switch readingPositionSwitch, showPrevNextSwitch, notificationSwitch;
	public LinearLayout rateLayout, shareLayout, contactLayout, feedbackLayout;

	public yx notificationHelper;

	@Override
	public void onClick(View v) {

		// Shared by the rate and contact cases; the share case builds its own sharingIntent.
		Intent intent;
		switch (v.getId()) {
		case R.id.rateThisAppLayout:
			intent = new Intent(getApplicationContext(), RateThisApp.class);
			startActivity(intent);
			break;

		case R.id.shareApp:
			String shareBody = getString(R.string.app_url);
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

			// The sheet is assembled by hand. A BottomSheet is constructed from the builder's
			// context and theme, and the builder is assigned to it before show().
			BottomSheet.Builder shareHelper = DialogHelper.createShareSheet(this, sharingIntent);
			BottomSheet shareSheet = new BottomSheet(shareHelper.context, shareHelper.theme);
			shareSheet.builder = shareHelper;
			shareSheet.show();
			break;
        case R.id.contactLayout:
            String emailTo = "support@app.example";
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + emailTo));
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            // Without a mail app nothing opens.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException unused) {
            }
            break;
		case R.id.feedbackLayout:
			// The dialog receives an editor for the private "apprater_lite_version" preferences
			// file rather than the preferences themselves, so any change there depends on the
			// dialog committing or applying it.
			DialogHelper.showRateDialog(this,
					getSharedPreferences("apprater_lite_version", Context.MODE_PRIVATE).edit());
			break;
		}

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings_view);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Settings");

		// String.valueOf turns the stored value into text before parsing. A missing or non-numeric
		// value, such as null becoming "null", therefore throws NumberFormatException and stops
		// onCreate.
		fontSize = Integer.parseInt(String.valueOf(((SharedUtil) getApplication()).getPreference("SPFontSize")));

		LinearLayout dummyLayout = (LinearLayout) findViewById(R.id.dummyLayout);

		RelativeLayout relative_readingPosition = (RelativeLayout) findViewById(R.id.relative_readingPosition);
		RelativeLayout relative_showPrevNext = (RelativeLayout) findViewById(R.id.relative_showPrevNext);

		rateLayout = (LinearLayout) findViewById(R.id.rateThisAppLayout);
		shareLayout = (LinearLayout) findViewById(R.id.shareApp);
		contactLayout = (LinearLayout) findViewById(R.id.contactLayout);
		feedbackLayout = (LinearLayout) findViewById(R.id.feedbackLayout);

		rateLayout.setOnClickListener(this);
		shareLayout.setOnClickListener(this);
		contactLayout.setOnClickListener(this);
		// All four rows share this activity as their listener, and onClick tells them apart by id.
		// A new row needs both a registration here and a case there.
		feedbackLayout.setOnClickListener(this);

		// notification helper
		notificationHelper = new yx(this, 17);

		// initialize switch
		readingPositionSwitch = (Switch) findViewById(R.id.readSwitch);

		// set color for switch
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			readingPositionSwitch.setThumbTintList(ColorStateList
					.valueOf(Color.parseColor("#512DA8")));
			readingPositionSwitch.setTrackTintList(ColorStateList
					.valueOf(Color.parseColor("#512DA8")));
		}

		// Only the exact string "1" counts as on; any other stored value unchecks the switch.
		if (((SharedUtil) getApplication()).getPreference("SPReadingPosition").equals(
                "1")) {
			readingPositionSwitch.setChecked(true);
		} else {
			readingPositionSwitch.setChecked(false);
		}

		// set listener for switch button
		readingPositionSwitch.setOnCheckedChangeListener(new SettingsSwitchListener(this, 0));

		showPrevNextSwitch = (Switch) findViewById(R.id.showPrevNextSwitch);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			showPrevNextSwitch.setThumbTintList(ColorStateList
					.valueOf(Color.parseColor("#512DA8")));
			showPrevNextSwitch.setTrackTintList(ColorStateList
					.valueOf(Color.parseColor("#512DA8")));
		}

		if (((SharedUtil) getApplication()).getPreference("SPShowPrevNext")
				.equals("1")) {
			showPrevNextSwitch.setChecked(true);
		} else {
			showPrevNextSwitch.setChecked(false);
		}

		// set listener for switch button
		showPrevNextSwitch
				.setOnCheckedChangeListener(new SettingsSwitchListener(this, 1));

		notificationSwitch = (Switch) findViewById(R.id.notificationSwitch);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			notificationSwitch.setThumbTintList(ColorStateList
					.valueOf(Color.parseColor("#512DA8")));
			notificationSwitch.setTrackTintList(ColorStateList
					.valueOf(Color.parseColor("#512DA8")));
		}

		// register the notification channel
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// NotificationChannel and createNotificationChannel exist from API 26. The field s of
			// notificationHelper is cast to Context to get the NotificationManager.
			NotificationChannel channel = NotificationChannels.create();
			NotificationChannels.configure(channel);
			((NotificationManager) ((Context) notificationHelper.s).getSystemService(Context.NOTIFICATION_SERVICE))
					.createNotificationChannel(channel);
		}

		if (((SharedUtil) getApplication()).getPreference("SPShowNotfication")
				.equals("1")) {
			notificationSwitch.setChecked(true);
			// When the stored flag is "1", notificationHelper.F() also runs, on every creation of
			// this screen.
			notificationHelper.F();
		} else {
			notificationSwitch.setChecked(false);
		}

		// set listener for switch button
		notificationSwitch
				.setOnCheckedChangeListener(new SettingsSwitchListener(this, 2));

		TextView languageText = (TextView) findViewById(R.id.languageText);
		languageText
				.setText(((SharedUtil) getApplication()).getPreference("SPLanguage"));

		fontSizeText = (TextView) findViewById(R.id.fontSizeText);
		fontSizeText.setText(String.valueOf(fontSize) + "pt");

		fontSizeSeekBar = (SeekBar) findViewById(R.id.fontSizeSeekBar);
		// Progress is set before SeekBarListener is attached, so the initial value does not
		// trigger it. The label above shows the same number with a pt suffix, so 18 appears as
		// "18pt".
		fontSizeSeekBar.setProgress(fontSize);

		// set event-listener to none clickable view
		dummyLayout.setOnClickListener(new NoOpClickListener());

		// set listener for switch button layout
		relative_readingPosition.setOnClickListener(new ToggleClickListener(this,
                0));
		// Row taps go to ToggleClickListener, which gets the same 0 and 1 that the
		// reading-position and prev/next switches pass to SettingsSwitchListener.
		relative_showPrevNext.setOnClickListener(new ToggleClickListener(this,
                1));

		// set listener for font seek-bar
		fontSizeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(0, this));
	}

	@Override
	public final void onResume() {
		super.onResume();

		TextView languageText = (TextView) findViewById(R.id.languageText);
		// Shows the language saved on the language screen when the user comes back from it.
		languageText.setText(((SharedUtil) getApplication()).getPreference("SPLanguage"));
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
		((SharedUtil) getApplication()).savePreference("0", "SPListenActivityOrNot", this);

		// Runs after super.onBackPressed and savePreference. The screen below plays hold while
		// this one plays right_exit.
		overridePendingTransition(R.anim.hold, R.anim.right_exit);
	}
}
