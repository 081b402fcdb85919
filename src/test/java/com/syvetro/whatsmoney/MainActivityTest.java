/*
 * Runs MainActivity over the "rupees" preferences, seeded with 12 under key a before each test
 * builds the screen. The helpers tap an offer row, press a dialog's positive button, fire a drawer
 * item and take the next started intent, and they idle the main looper so posted work runs before
 * the asserts.
 */
package com.syvetro.whatsmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The main screen, where the user earns: offers, rewarded video, share, refresh and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private SharedPreferences prefs;
    private MainActivity main;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("rupees", Context.MODE_PRIVATE);
        // Seeded before the build so onCreate reads 12 into the toolbar balance.
        prefs.edit().putInt("a", 12).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @Test
    public void mainScreenShowsBalanceLoadingOffersBannerAndLoadsRewardedVideo() {
        assertTrue(Phone.texts(main.findViewById(R.id.toolbar)).contains("Rs:12     "));
        // The loading dialog is a fragment added under an empty tag; after 3 s of clock it has
        // been removed.
        DialogFragment loading = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(loading.getDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(main.getSupportFragmentManager().findFragmentByTag(""));

        ListView list = main.findViewById(R.id.list);
        int[] images = {R.drawable.a, R.drawable.b, R.drawable.c, R.drawable.d, R.drawable.a};
        // Row i shows Rs.(30 + 10 i), so row 0 shows Rs.30 and row 4 shows Rs.70; row 4 reuses
        // image a.
        for (int i = 0; i < 5; i++) {
            ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
            assertEquals("Rs." + (30 + 10 * i), ((TextView) row.findViewById(R.id.grid_text)).getText().toString());
            assertEquals(images[i], shadowOf(((ImageView) row.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
        }
        assertTrue(((ViewGroup) main.findViewById(R.id.fbadViewContainer)).getChildAt(0) instanceof AdView);
        // onCreate has already loaded the rewarded video, which the row-2 test depends on.
        assertTrue(main.rewardedAd.isLoaded());
    }

    @Test
    public void offersOpenTheirMarketPageAndRowsTwoAndFourPayOnlyOnceEvenAfterARestart() {
        // Index 2 is null because row 2 plays the rewarded video first instead of opening a page.
        String[] packages = {AppConfig.packageName, AppConfig.shareAppPackage, null, AppConfig.moreAppsPackage};
        for (int row : new int[] {0, 1, 3}) {
            AlertDialog dialog = tapOffer(row);
            assertEquals("Important", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
            ok(dialog);
            assertEquals("market://details?id=" + packages[row], started().getDataString());
        }
        // Three paid offers raise the balance from 12 to 18; w and i each end at 2.
        assertEquals(18, prefs.getInt("a", 0));
        assertEquals(2, prefs.getInt("w", 0));
        assertEquals(2, prefs.getInt("i", 0));

        // Two passes, each ending in a new activity over the same preferences: rows 1 and 3 now
        // toast and start nothing, so the once-only rule outlives the activity.
        for (int launch = 0; launch < 2; launch++) {
            for (int row : new int[] {1, 3}) {
                ok(tapOffer(row));
                assertEquals("Click Again in 5 Sec to Get Offer", ShadowToast.getTextOfLatestToast());
                assertNull(started());
            }
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle();
        }
        assertEquals(18, prefs.getInt("a", 0));
    }

    @Test
    public void rewardedVideoPlaysOnceLoadedAndPaysThenRowsThreeAndFiveOpenTheMarket() {
        // The first tap on row 2 plays the video, which pays 3 (12 to 15) and opens no page.
        ok(tapOffer(2));
        assertEquals("rewarded", ShadowToast.getTextOfLatestToast());
        assertEquals(15, prefs.getInt("a", 0));
        assertNull(started());

        // With that load already played, a second tap on row 2 opens the rate package's market
        // page.
        ok(tapOffer(2));
        assertEquals("market://details?id=" + AppConfig.rateAppPackage, started().getDataString());
        ok(tapOffer(4));
        assertEquals("market://details?id=" + AppConfig.privacyPolicyPackage, started().getDataString());
    }

    @Test
    public void shareSendsTheLinkToWhatsAppOrToastsWhenNothingTakesIt() {
        main.findViewById(R.id.share).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Congrats!!", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        // Confirming sends plain text to WhatsApp, ending in the Play Store link, and raises s
        // from unset to 1.
        ok(dialog);
        Intent sent = started();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=com.syvetro.whatsmoney"));
        assertEquals(1, prefs.getInt("s", 0));

        // With activity checks on, an intent that no activity resolves throws instead of being
        // recorded, so the send fails: the app toasts and s stays 1.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.share).performClick();
        ok((AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, prefs.getInt("s", 0));
    }

    @Test
    public void refreshRereadsTheSavedBalance() {
        // Changed after creation, so only the refresh's reread can show 40.
        prefs.edit().putInt("a", 40).commit();
        shadowOf(main).clickMenuItem(R.id.refresh);
        assertTrue(Phone.texts(main.findViewById(R.id.toolbar)).contains("Rs:40     "));
        assertEquals("Earning Refreshed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerRechargeNeedsRs50RateOpensTheMarketAndExitFinishes() {
        // 49 is one below the minimum, so recharge only toasts; at 50 it opens Recharge and
        // finishes main.
        prefs.edit().putInt("a", 49).commit();
        navigate(R.id.recharge);
        assertEquals("Minimum Recharge Rs : 50.", ShadowToast.getTextOfLatestToast());
        assertNull(started());
        navigate(R.id.homepage);
        assertFalse(main.isFinishing());

        navigate(R.id.rate);
        // Rate asks first; confirming opens the app's own market page.
        ok((AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals("market://details?id=com.syvetro.whatsmoney", started().getDataString());

        prefs.edit().putInt("a", 50).commit();
        navigate(R.id.recharge);
        assertEquals(Recharge.class.getName(), started().getComponent().getClassName());
        assertTrue(main.isFinishing());

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        navigate(R.id.exit);
        assertTrue(main.isFinishing());
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        main.onBackPressed();
        // About a second of 16 ms frames, calling computeScroll each time so the drawer's close
        // animation runs to its end.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private AlertDialog tapOffer(int row) {
        ListView list = main.findViewById(R.id.list);
        // getChildAt counts visible children, so row equals the position only while the list is
        // unscrolled; the row number doubles as the item id.
        list.performItemClick(list.getChildAt(row), row, row);
        idle();
        // This is the latest dialog, which is an earlier one if this tap showed none.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void navigate(int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        idle();
    }

    private static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    private static void idle() {
        // Runs due main-looper tasks without moving the clock; delayed tasks need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
