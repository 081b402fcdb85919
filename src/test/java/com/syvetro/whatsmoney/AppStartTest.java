/*
 * Starts the app from its manifest launcher intent and follows each screen it opens, with Phone
 * serving a local config, waiting for started activities and reading screen text. The cases cover
 * the first launch, a failed or partial config fetch, the later-launch path from Welcome, and the
 * notification handler that PayApp registers.
 */
package com.syvetro.whatsmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

/** The app as its user starts it: PayApp from the manifest, then the launcher activity and each screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private HttpServer server;

    @After
    public void tearDown() {
        // Null when a test serves nothing; the failure test stops its first server itself, so this
        // stops the second.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void firstLaunchGoesFromSplashThroughWelcomeAndLoginToMainWithTheFetchedConfig() throws Exception {
        server = Phone.serveConfig(Phone.configFile());
        // Taking the launch intent from the package manager lets the manifest, not the test,
        // choose the first screen.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.syvetro.whatsmoney");

        Phone.open(launcher);
        // nextStarted allows up to 10 s of clock and real time, which gives the splash room to
        // fetch the config.
        Phone.open(Phone.nextStarted());
        // Welcome sets this flag on the first launch and then starts Login.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("welcomeScreenShown", false));
        Intent login = Phone.nextStarted();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        Phone.open(login).findViewById(R.id.login).performClick();
        Activity main = Phone.open(Phone.nextStarted());

        assertTrue(main instanceof MainActivity);
        // With fresh preferences the balance reads Rs:0, followed by the five offer prices and the
        // Share button.
        assertTrue(Phone.texts(main.getWindow().getDecorView()).containsAll(
                Arrays.asList("Rs:0     ", "Rs.30", "Rs.40", "Rs.50", "Rs.60", "Rs.70", "Share")));
        // The fetched file's six package names replace the AppConfig fields, in packages() order.
        assertEquals(Arrays.asList("com.example.offer.one", "com.example.offer.two", "com.example.offer.three",
                "com.example.offer.four", "com.example.offer.five", "com.example.offer.six"), packages());
    }

    @Test
    public void splashStillOpensWelcomeWhenTheServerIsDownOrTheJsonLacksAKey() throws Exception {
        List<String> defaults = packages();
        server = Phone.serveConfig("{}");
        // Stopping the server leaves jsonUrl at a port with nothing listening, so the fetch fails.
        server.stop(0);
        Phone.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        assertEquals(Welcome.class.getName(), Phone.nextStarted().getComponent().getClassName());
        assertEquals(defaults, packages());

        // Only app1 to app3 are present: those three replace the first three fields, and the last
        // three keep their earlier values.
        server = Phone.serveConfig("{\"app1\": \"x.one\", \"app2\": \"x.two\", \"app3\": \"x.three\"}");
        Phone.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        assertEquals(Welcome.class.getName(), Phone.nextStarted().getComponent().getClassName());
        assertEquals(Arrays.asList("x.one", "x.two", "x.three", defaults.get(3), defaults.get(4), defaults.get(5)),
                packages());
    }

    @Test
    public void welcomeOpensMainAfterADelayOnALaterLaunch() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("welcomeScreenShown", true).commit();
        Phone.open(new Intent(RuntimeEnvironment.getApplication(), Welcome.class));
        // Phone.open idles without moving the clock, so a null here shows that Welcome starts the
        // next screen only after a delay.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // With the flag already set, Welcome goes straight to MainActivity and skips Login.
        assertEquals(MainActivity.class.getName(), Phone.nextStarted().getComponent().getClassName());
    }

    @Test
    public void appStartRegistersPayAppsNotificationHandler() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PayApp);
        // getEnclosingClass is PayApp only for a handler class declared inside PayApp, so the app
        // start ran PayApp's OneSignal init.
        assertEquals(PayApp.class, OneSignal.notificationOpenedHandler.getClass().getEnclosingClass());
    }

    @Test
    public void openedNotificationLogsItsCustomKeyAndThePressedButton() throws Exception {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        result.action = new OSNotificationAction();
        result.action.type = OSNotificationAction.ActionType.Opened;
        // A plain open with no data and no button must log nothing under the tag.
        OneSignal.handleNotificationOpen(result);
        assertTrue(ShadowLog.getLogsForTag("OneSignalExample").isEmpty());

        result.notification.payload.additionalData = new JSONObject("{\"customkey\": \"bonus\"}");
        result.action.type = OSNotificationAction.ActionType.ActionTaken;
        result.action.actionID = "claim";
        // With custom data and a pressed button, the handler logs the customkey line first and the
        // button line second.
        OneSignal.handleNotificationOpen(result);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("OneSignalExample");
        assertEquals("customkey set with value: bonus", logs.get(0).msg);
        assertEquals("Button pressed with id: claim", logs.get(1).msg);
    }

    private static List<String> packages() {
        return Arrays.asList(AppConfig.packageName, AppConfig.shareAppPackage, AppConfig.rateAppPackage,
                AppConfig.moreAppsPackage, AppConfig.privacyPolicyPackage, AppConfig.feedbackPackage);
    }
}
