// Stand-in for UMP ConsentInformation: consent is always in place, so no form is needed and ads may be requested.
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInfo {
    /** Whether ads may be requested (canRequestAds). */
    public boolean a() {
        return true;
    }

    public boolean isSatisfied() {
        return true;
    }

    /** Consent info update: answers at once (posted on the main looper) by running onSuccess. */
    public void requestUpdate(Activity activity, Runnable onSuccess) {
        new Handler(Looper.getMainLooper()).post(onSuccess);
    }
}
