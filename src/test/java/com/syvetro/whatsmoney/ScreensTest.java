/*
 * Builds Recharge and MainRecharge directly and drives their buttons, checking toasts, stored
 * counters, the intents each click starts, and that back returns to MainActivity. A last case
 * checks where the banner is placed and, through the InterstitialAd log, that a loaded
 * interstitial is shown once.
 */
package com.syvetro.whatsmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The share-to-unlock and recharge screens, and the ads that every screen loads. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void rechargeUnlocksAtFiveSharesAndShareCountsOneMore() {
        // Four shares, one short of the five that unlock recharge.
        RuntimeEnvironment.getApplication().getSharedPreferences("rupees", Context.MODE_PRIVATE).edit()
                .putInt("s", 4).commit();
        Recharge recharge = Robolectric.buildActivity(Recharge.class).setup().get();
        TextView count = recharge.findViewById(R.id.count);
        assertEquals("Total Share : 4", count.getText().toString());
        // Below five shares, recharge only toasts.
        recharge.findViewById(R.id.recharge).performClick();
        assertEquals("Share the app to Unlock This Button", ShadowToast.getTextOfLatestToast());

        recharge.findViewById(R.id.share).performClick();
        Intent sent = shadowOf(recharge).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.syvetro.whatsmoney"));
        // The count is stored at once on share.
        assertEquals(5, RuntimeEnvironment.getApplication().getSharedPreferences("rupees", Context.MODE_PRIVATE)
                .getInt("s", 0));
        // The label is read again after 5 s of clock, when it shows 5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Total Share : 5", count.getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checks on, the WhatsApp intent fails to resolve, so the share toasts
        // instead of sending.
        recharge.findViewById(R.id.share).performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        // Checks are off again so the next start is recorded; with 5 shares, recharge opens
        // MainRecharge.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        recharge.findViewById(R.id.recharge).performClick();
        assertEquals(MainRecharge.class.getName(),
                shadowOf(recharge).getNextStartedActivity().getComponent().getClassName());

        assertBackOpensMain(Robolectric.buildActivity(Recharge.class).setup().get());
    }

    @Test
    public void mainRechargeRatesInThePlayStoreAndOpensTheChannel() {
        MainRecharge screen = Robolectric.buildActivity(MainRecharge.class).setup().get();
        // Rate opens the https store page, not a market link.
        screen.findViewById(R.id.rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.syvetro.whatsmoney",
                shadowOf(screen).getNextStartedActivity().getDataString());
        assertEquals(3, screen.getSharedPreferences("MyPrefs1", Context.MODE_PRIVATE).getInt("z", 0));

        screen.findViewById(R.id.recharge1).performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().startsWith("https://www.youtube.com/"));
        assertEquals("Subscribe The Channel", ShadowToast.getTextOfLatestToast());

        assertBackOpensMain(screen);
    }

    @Test
    public void bannerGoesIntoTheScreensContainerAndTheInterstitialShowsOnceLoaded() {
        MainRecharge screen = Robolectric.buildActivity(MainRecharge.class).setup().get();
        assertTrue(((ViewGroup) screen.findViewById(R.id.fbadViewContainer)).getChildAt(0) instanceof AdView);
        // Cleared so that only the load below can add a log.
        ShadowLog.clear();
        AdManager.loadInterstitialAd(screen);
        // InterstitialAd logs only from show and only when loaded, so one entry means the loaded
        // ad was shown exactly once.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    private static void assertBackOpensMain(Activity screen) {
        // Back starts MainActivity and finishes this screen rather than just closing it.
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
