/*
 * Robolectric tests of the reader activity's interstitial ads, run on the main looper's fake
 * clock. An ad is loaded once the activity is set up. It is shown on a chapter open only when
 * AD_INTERVAL has passed since lastAdTime, and after dismissal the field is cleared and a new ad
 * is loaded after AD_RETRY_DELAY. A failed load is tried again only after that same delay. The
 * static InterstitialAd.loadError is shared by every test: setting it makes loads fail, and the
 * @After method clears it.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belriren.banglageeta.MainFlipActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.k8;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {

    @After
    public void loadsSucceedAgain() {
        // Static state outlives a test, so without this a failure set in one test would make the
        // next test's loads fail too.
        InterstitialAd.loadError = null;
    }

    private static void idle(long millis) {
        // idleFor moves the looper clock forward and runs only messages due within that span, so a
        // post delayed by AD_RETRY_DELAY runs only once that much time is idled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void consentInPlaceLoadsAnInterstitialWithItsCallback() {
        MainFlipActivity reader = Robolectric.buildActivity(MainFlipActivity.class).setup().get();
        // Lets the load started during setup finish before the ad field is read.
        idle(100);
        k8 ad = (k8) reader.interstitialAd;
        assertTrue(ad.c.callback.callback instanceof FullScreenAdCallback);
    }

    @Test
    public void interstitialShowsOnlyWhenTheIntervalHasPassedAndIsReplacedAfterDismissal() {
        MainFlipActivity reader = Robolectric.buildActivity(MainFlipActivity.class).setup().get();
        idle(100);
        k8 first = (k8) reader.interstitialAd;
        // lastAdTime is still recent just after setup, so this chapter open must leave the ad
        // unshown.
        reader.openChapter(1, 0);
        assertFalse(first.shown);

        // Moving lastAdTime back by one full interval makes the next open count as past the
        // interval without waiting.
        reader.lastAdTime -= MainFlipActivity.AD_INTERVAL;
        reader.openChapter(2, 0);
        assertTrue(first.shown);
        idle(100);
        assertNull(reader.interstitialAd);
        // Dismissal clears the field and restarts the interval from about now.
        assertTrue(System.currentTimeMillis() - reader.lastAdTime < 1000);

        // The replacement arrives only after the retry delay, and it must be a new object.
        idle(MainFlipActivity.AD_RETRY_DELAY);
        assertNotSame(first, reader.interstitialAd);
        assertTrue(reader.interstitialAd instanceof k8);
    }

    @Test
    public void failedLoadIsAskedAgainOnlyAfterTheRetryDelay() {
        InterstitialAd.loadError = new LoadAdError("no fill");
        MainFlipActivity reader = Robolectric.buildActivity(MainFlipActivity.class).setup().get();
        // A retry at once would keep the looper busy for ever; this returns.
        idle(MainFlipActivity.AD_RETRY_DELAY / 2);
        // Only half the delay has passed, so no second load has been made yet.
        assertNull(reader.interstitialAd);

        InterstitialAd.loadError = null;
        // Loads now succeed, so the retry after a full delay fills the field.
        idle(MainFlipActivity.AD_RETRY_DELAY);
        assertEquals(k8.class, reader.interstitialAd.getClass());
    }
}
