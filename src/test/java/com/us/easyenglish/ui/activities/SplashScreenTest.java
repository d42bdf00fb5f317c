package com.us.easyenglish.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import app.util2.PreferenceManager;

import com.us.easyenglish.R;
import com.us.easyenglish.ui.receiver.AlarmReceiver;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * S3: the launcher's splash screen sets the night mode, schedules the daily reminder on first run,
 * restores the remove-ads purchase against the billing stand-in, checks the network and opens the
 * main screen once.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearPreferences() {
        // The preferences object is a process-wide singleton that outlives this test's app.
        PreferenceManager.getInstance(app).prefs.edit().clear().commit();
    }

    @Test
    public void launcherOpensTheMainScreenOnceThroughContinue() {
        online();
        SplashScreen splash = launch();

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // First run: the daily reminder is set for tomorrow, and marked as set.
        ShadowAlarmManager.ScheduledAlarm reminder =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        assertNotNull(reminder);
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(reminder.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(PreferenceManager.getInstance(app).prefs.getBoolean("NOTIFICATION_SET", false));

        // Online and not ad-free: the loading animation shows and Continue goes through the
        // app-open ad (none) to the main screen.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.loading).getVisibility());
        splash.findViewById(R.id.btnContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertMainOpenedOnce(splash);
    }

    @Test
    public void offlineOpensTheMainScreenAtOnce() {
        SplashScreen splash = launch();
        System.out.println("OFF started " + splash.getMainStarted() + " time " + android.os.SystemClock.uptimeMillis() + " remove " + PreferenceManager.getInstance(app).isRemoveAds() + " night " + AppCompatDelegate.getDefaultNightMode());
        Intent i0; while ((i0 = shadowOf(app).getNextStartedActivity()) != null) System.out.println("  " + i0);
        assertMainOpenedOnce(splash);
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void billingRestoreGrantsNothingUnlessAPurchaseIsReported() {
        PreferenceManager.getInstance(app).prefs.edit().putBoolean("NIGHT_MODE", false).apply();
        billingServiceInstalled();
        SplashScreen unpaid = launch();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertNotNull(unpaid.getBillingHelper());
        assertFalse(PreferenceManager.getInstance(app).isRemoveAds());
        assertMainOpenedOnce(unpaid);

        // Only the test's own call makes the stand-in report the purchase.
        online();
        SplashScreen paid = launch();
        paid.getBillingHelper().reportPurchase("com.us.easyenglish.remove.ads");
        assertTrue(PreferenceManager.getInstance(app).isRemoveAds());
        assertFalse(MainActivity.showLoadingAd);
        assertMainOpenedOnce(paid);
    }

    private SplashScreen launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Not made visible: Robolectric steps the looping loading animation by moving the clock on,
        // which would run the 4 s timer before the user could tap Continue.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launcher).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** The main screen was asked for exactly once, also after the 4 s timer, and the splash closed. */
    private static void assertMainOpenedOnce(SplashScreen splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    private void online() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    private void billingServiceInstalled() {
        ComponentName service = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        shadowOf(app.getPackageManager()).addOrUpdateService(serviceInfo(service));
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
    }

    private static ServiceInfo serviceInfo(ComponentName name) {
        ServiceInfo info = new ServiceInfo();
        info.packageName = name.getPackageName();
        info.name = name.getClassName();
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = name.getPackageName();
        return info;
    }
}
