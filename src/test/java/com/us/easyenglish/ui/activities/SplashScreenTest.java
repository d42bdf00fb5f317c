/*
 * Launches the splash screen with the app's launcher intent and checks night mode, the first-run
 * reminder alarm, the billing restore and the network check. Each test ends with exactly one
 * MainActivity start and the splash finishing. Preferences are cleared before and after every
 * test, every launched controller is kept in screens and torn down in closeScreens, and night mode
 * is set back to yes, because all three outlive a single test. launch and assertMainOpenedOnce are
 * the steps the tests share.
 */
package com.us.easyenglish.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestScreens.billingServiceInstalled;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import app.util2.PreferenceManager;

import com.us.easyenglish.R;
import com.us.easyenglish.ui.receiver.AlarmReceiver;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The launcher's splash screen sets the night mode, schedules the daily reminder on first run,
 * restores the remove-ads purchase against the billing stand-in, checks the network and opens the
 * main screen once.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects every controller that launch creates, so closeScreens can pause, stop and destroy
     * each one.
     */
    private final List<ActivityController<SplashScreen>> screens = new ArrayList<>();

    @Before
    public void freshPreferences() {
        // The preferences object is a process-wide singleton that other tests may have written.
        PreferenceManager.getInstance(app).prefs.edit().clear().commit();
    }

    @After
    public void closeScreens() {
        // The night mode and the preferences are process-wide: screens are closed (a night-mode
        // change would recreate them) and the preferences cleared.
        for (ActivityController<SplashScreen> screen : screens) {
            screen.pause().stop().destroy();
        }
        PreferenceManager.getInstance(app).prefs.edit().clear().commit();
        // Leaves the process-wide night mode at yes for whichever test runs next.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    @Test
    public void launcherOpensTheMainScreenOnceThroughContinue() {
        SplashScreen splash = launch();

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // First run: the daily reminder is set, and marked as set.
        ShadowAlarmManager.ScheduledAlarm reminder =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        assertNotNull(reminder);
        // The alarm's PendingIntent must target AlarmReceiver, read back through the intent the
        // shadow saved.
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(reminder.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(PreferenceManager.getInstance(app).prefs.getBoolean("NOTIFICATION_SET", false));

        // Online (the host's default network) and not ad-free: the loading animation shows, and
        // Continue goes through the app-open ad (none) to the main screen.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.loading).getVisibility());
        splash.findViewById(R.id.btnContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Continue alone finishes the splash. assertMainOpenedOnce then also runs past the 4 s
        // timer to check that MainActivity is not started a second time.
        assertTrue(splash.isFinishing());
        assertMainOpenedOnce(splash);
    }

    @Test
    public void offlineOpensTheMainScreenAtOnce() {
        // offline replaces the active network's capabilities with an empty set, so the main screen
        // opens at once and the loading view stays invisible.
        offline();
        SplashScreen splash = launch();
        assertMainOpenedOnce(splash);
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void billingRestoreGrantsNothingUnlessAPurchaseIsReported() {
        // NIGHT_MODE false is saved before launch, so the splash must apply MODE_NIGHT_NO.
        PreferenceManager.getInstance(app).prefs.edit().putBoolean("NIGHT_MODE", false).apply();
        // After billingServiceInstalled the splash creates a billing helper, which the assertion
        // below requires.
        billingServiceInstalled();
        SplashScreen unpaid = launch();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertNotNull(unpaid.getBillingHelper());
        assertFalse(PreferenceManager.getInstance(app).isRemoveAds());
        assertMainOpenedOnce(unpaid);

        // Only the test's own call makes the stand-in report the purchase.
        SplashScreen paid = launch();
        // Reporting the remove-ads product id must mark the app ad-free and turn off
        // MainActivity.showLoadingAd.
        paid.getBillingHelper().reportPurchase("com.us.easyenglish.remove.ads");
        assertTrue(PreferenceManager.getInstance(app).isRemoveAds());
        assertFalse(MainActivity.showLoadingAd);
        assertMainOpenedOnce(paid);
    }

    private SplashScreen launch() {
        // getLaunchIntentForPackage gives the launcher intent, so the splash starts as it would
        // from the home screen.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Not made visible: Robolectric steps the looping loading animation by moving the clock on,
        // which would run the 4 s timer before the user could tap Continue.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class, launcher);
        screens.add(splash);
        splash.create().start().resume();
        // Idling runs the work posted during create, start and resume without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
        return splash.get();
    }

    /** The main screen was asked for exactly once, also after the 4 s timer, and the splash closed. */
    private static void assertMainOpenedOnce(SplashScreen splash) {
        // Moving the clock on 5 s runs the 4 s timer, so a second start would appear as another
        // queued intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so a null from the second call
        // shows that only one start happened.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    private void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // ShadowNetworkCapabilities.newInstance gives capabilities with no transports or
        // capabilities set.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
    }
}
