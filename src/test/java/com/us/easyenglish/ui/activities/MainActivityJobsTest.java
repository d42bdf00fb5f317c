/*
 * Every main screen is built through start(), which records its controller. After each test, any
 * screen still alive is paused, stopped and destroyed, and the process-wide preferences are
 * cleared; they are also cleared before each test, together with setting night mode. The tests
 * cover the first-run language default, every drawer item, remove-ads with and without a billing
 * service, the back dialog, a Top word pushed into the view model's live data, and the shared US
 * and UK speech engines. Dialogs are read as ShadowDialog's latest one, and started intents from
 * the activity's shadow, each of which is consumed when read.
 */
package com.us.easyenglish.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestScreens.billingServiceInstalled;
import static testsupport.TestScreens.idle;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;

import app.repo.TopLiveDataSetter;
import app.util2.UsSpeaker;
import app.util2.UkSpeaker;
import app.util2.PreferenceManager;

import com.google.android.material.navigation.NavigationView;
import com.us.easyenglish.R;
import com.us.easyenglish.realm.realmmodel.Top;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The main screen's first-run language, drawer menu, remove-ads purchase and premium UI,
 * exit/rate dialog, a pushed Top word, and the speakers.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds every controller built here, so closeScreens can destroy the ones a test left running.
     */
    private final List<ActivityController<MainActivity>> screens = new ArrayList<>();

    @Before
    public void freshPreferencesAndNightModeAsTheSplashSetsIt() {
        // The preferences object is a process-wide singleton that other tests may have written.
        PreferenceManager.getInstance(app).prefs.edit().clear().commit();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    @After
    public void closeScreens() {
        // The screens' speakers and the preferences are process-wide: close and clear them.
        for (ActivityController<MainActivity> screen : screens) {
            // The speaker test destroys its first screen itself, so this check keeps a destroyed
            // activity from being driven through its lifecycle again.
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        PreferenceManager.getInstance(app).prefs.edit().clear().commit();
    }

    @Test
    public void firstRunStoresTheAppLanguageAsTheDefaultOnce() {
        PreferenceManager prefs = PreferenceManager.getInstance(app);
        // Null on a cleared store, which is what sends the first start down the first-run path.
        assertNull(prefs.getTargetLanguage());
        start();
        // The host's locale is en-US: its language is found in the list and stored.
        assertEquals("en", prefs.getTargetLanguage());
        // With this flag set, the second start below must leave the user's choice alone.
        assertTrue(prefs.prefs.getBoolean("DEFAULT_LANGUAGE_SET", false));

        // Chosen later by the user: a second start keeps it.
        prefs.setTargetLanguage("de");
        // Both controllers built in this test are in screens, so closeScreens destroys both.
        start();
        assertEquals("de", prefs.getTargetLanguage());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity main = start();
        NavigationView navigation = main.findViewById(R.id.nav_view);
        Map<Integer, Class<?>> items = new LinkedHashMap<>();
        items.put(R.id.menu_my_words, MyWordsAcitivity.class);
        items.put(R.id.menu_history, HistoryActivity.class);
        items.put(R.id.menu_raw_translator, RawTranslatorActivity.class);
        items.put(R.id.menu_barcode, BarCodeActivity.class);
        items.put(R.id.menu_ocr, OCRActivity.class);
        items.put(R.id.menu_backup, ImportExportAcitivty.class);
        items.put(R.id.menu_settings, SettingsActivity.class);
        items.put(R.id.menu_privacy_policy, PrivacyPolicyActivity.class);
        items.put(R.id.menu_disclaimer, Disclaimer.class);
        Menu menu = navigation.getMenu();
        // Every item but remove-ads opens a screen.
        assertEquals(items.size() + 1, menu.size());
        DrawerLayout drawer = (DrawerLayout) main.getBinding().root;
        for (Map.Entry<Integer, Class<?>> item : items.entrySet()) {
            // Opened without animation, so each item's handler starts from a fully open drawer.
            drawer.openDrawer(navigation, false);
            menu.performIdentifierAction(item.getKey(), 0);
            // Robolectric does not draw: the drawer's slide is stepped as each drawn frame would.
            for (int frame = 0; frame < 60; frame++) {
                drawer.computeScroll();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            assertFalse(drawer.isDrawerOpen(navigation));
            // Each pass consumes its own started intent, so the next item is checked against its
            // own intent.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(item.getValue().getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void removeAdsWithoutBillingShowsAnAlert() {
        MainActivity main = start();
        NavigationView navigation = main.findViewById(R.id.nav_view);
        // With no billing service installed, the purchase cannot start, and an alert with
        // billing_error is shown instead.
        navigation.getMenu().performIdentifierAction(R.id.menu_remove_ads, 0);
        idle();

        AlertDialog alert = latestDialog();
        assertEquals(main.getString(R.string.billing_error),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(alert.isShowing());
        assertFalse(PreferenceManager.getInstance(app).isRemoveAds());
        // Dismissing the alert starts nothing and grants nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void removeAdsPurchaseHidesTheAdsOnlyOncePaid() {
        // Installed before start(), so it is present from the moment the screen is created.
        billingServiceInstalled();
        MainActivity main = start();
        View banner = main.findViewById(R.id.bannerContainer);
        View premium = main.findViewById(R.id.btnPremimum);
        NavigationView navigation = main.findViewById(R.id.nav_view);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.VISIBLE, premium.getVisibility());
        // While ads are shown, the premium button carries a running animation.
        assertNotNull(premium.getAnimation());

        premium.performClick();
        idle();
        // The purchase flow is open but unpaid: nothing is granted.
        assertEquals("com.us.easyenglish.remove.ads", main.billingHelper.billingClient.pendingProductId);
        assertFalse(PreferenceManager.getInstance(app).isRemoveAds());
        assertEquals(View.VISIBLE, banner.getVisibility());

        // The test's own call makes the stand-in report the payment.
        main.billingHelper.billingClient.completePendingPurchase();
        idle();
        assertTrue(PreferenceManager.getInstance(app).isRemoveAds());
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, premium.getVisibility());
        // Once the purchase is paid, the drawer's remove-ads item is disabled as well, so the
        // purchase cannot be started again from there.
        assertFalse(navigation.getMenu().findItem(R.id.menu_remove_ads).isEnabled());
    }

    @Test
    public void backAsksToExitOrRate() {
        MainActivity main = start();
        // The back press only shows the dialog; the check below confirms the activity keeps
        // running.
        main.onBackPressed();
        idle();
        AlertDialog dialog = latestDialog();
        assertEquals(main.getString(R.string.exit_question),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertFalse(main.isFinishing());

        // Rate: the app's store page.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.us.easyenglish"), store.getData());

        // Exit: the app closes.
        main.onBackPressed();
        idle();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void topWordPushedOnTheRepositoryOpensItsDetails() {
        MainActivity main = start();
        // Any stored Top row will do; only its text is compared with the extra.
        Top top = Realm.getDefaultInstance().where(Top.class).findFirst();
        // Wraps the live data the main screen observes; calling onChange pushes the word into it
        // directly.
        TopLiveDataSetter setter = new TopLiveDataSetter(main.wordViewModel.repository.liveData);
        try {
            setter.onChange(top);
            idle();
            Intent details = shadowOf(main).getNextStartedActivity();
            assertEquals(WordDetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals(top.getText(), details.getStringExtra("word"));
        } finally {
            // Reset in finally, even when an assertion fails, so no later observer of this live
            // data receives the word.
            main.wordViewModel.repository.liveData.setValue(null);
        }
    }

    @Test
    public void speakersAreCreatedAndShutDownWithTheScreen() {
        // Left over from other screens of this process.
        UsSpeaker.instance = null;
        UsSpeaker.tts = null;
        UkSpeaker.instance = null;
        UkSpeaker.tts = null;
        // The device has both voices.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);

        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class);
        screens.add(first);
        first.setup();
        idle();
        TextToSpeech us = UsSpeaker.tts;
        TextToSpeech uk = UkSpeaker.tts;
        // Each singleton instance is the init listener of its own engine.
        assertSame(UsSpeaker.instance, shadowOf(us).getOnInitListener());
        assertSame(UkSpeaker.instance, shadowOf(uk).getOnInitListener());
        // The host has no speech engine: the test answers for it.
        shadowOf(us).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(uk).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, shadowOf(us).getCurrentLanguage());
        assertEquals(Locale.UK, shadowOf(uk).getCurrentLanguage());
        assertTrue(UsSpeaker.instance.ready);

        // A second main screen (e.g. opened again from the splash) shares the engines.
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class);
        screens.add(second);
        second.setup();
        // assertSame shows that the second screen reused the static engine instead of creating a
        // new one.
        assertSame(us, UsSpeaker.tts);

        // Destroying the first screen alone shuts down both shared engines and clears the fields,
        // although the second screen is still alive; closeScreens destroys that one later.
        first.pause().stop().destroy();
        assertTrue(shadowOf(us).isShutdown());
        assertTrue(shadowOf(uk).isShutdown());
        assertNull(UsSpeaker.tts);
        assertNull(UkSpeaker.tts);
        assertFalse(UsSpeaker.instance.ready);
    }

    /**
     * Builds the screen, records its controller for closeScreens, runs the full setup and idles
     * the main looper before returning.
     */
    private MainActivity start() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class);
        screens.add(screen);
        MainActivity main = screen.setup().get();
        idle();
        return main;
    }

    /**
     * The showing check comes before the cast; a ClassCastException here means the latest dialog
     * is not an AppCompat AlertDialog.
     */
    private static AlertDialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }
}
