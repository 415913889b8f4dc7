/*
 * Shows the rate screen and wires its two buttons to RateClickListener, passing this activity plus
 * mode 0 for the rate button and mode 1 for the share button.
 */
package settings;

import com.belriren.banglageeta.R;
import app.ui.RateClickListener;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

public class RateThisApp extends Activity {
	public Button rateButton, shareButton;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.rate_this_app);

		rateButton = (Button) findViewById(R.id.rate_button);
		shareButton = (Button) findViewById(R.id.share_button);
		rateButton.setOnClickListener(new RateClickListener(this, 0));
		shareButton.setOnClickListener(new RateClickListener(this, 1));

	}

}
