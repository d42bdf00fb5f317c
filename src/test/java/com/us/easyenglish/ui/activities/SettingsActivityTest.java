/*
 * Opens settings from the drawer and checks four things. Toggling night mode must save NIGHT_MODE
 * and apply the default night mode. The language spinners must list every language and start on
 * the saved source language and language code. The accessibility, overlay and licence buttons must
 * start the expected intents. Save must store the target and finish the screen. The source choice
 * is stored at once, while the language code is checked only after save.
 */
package com.us.easyenglish.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestScreens.idle;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import com.us.easyenglish.R;
import com.us.easyenglish.realm.data.LanguageItem;

import app.util2.PreferenceManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SE1: Settings from the drawer: night mode, default languages, permission screens, licence, save and close. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void savesNightModeAndLanguagesAndOpensTheSystemScreens() {
        SettingsActivity activity = DrawerScreens.open(R.id.menu_settings, SettingsActivity.class);
        PreferenceManager prefs = activity.getPreferenceManager();

        // Switching on and then off leaves night mode off. The default of true in getBoolean makes
        // the check fail if the key was never written.
        activity.binding.switchNightMode.setChecked(true);
        activity.binding.switchNightMode.setChecked(false);
        idle();
        assertFalse(prefs.sharedPreferences.getBoolean("NIGHT_MODE", true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        List<LanguageItem> languages = activity.languages;
        assertEquals(languages.size(), activity.binding.languageLayout.sourceLanguageSpinner.getAdapter().getCount());
        // The saved languages are preselected.
        assertEquals(prefs.getSourceLanguage(), languages.get(activity.binding.languageLayout.sourceLanguageSpinner.getSelectedItemPosition()).getCode());
        // The target spinner is matched against getLanguageCode rather than a separate
        // target-language key.
        assertEquals(prefs.getLanguageCode(), languages.get(activity.binding.languageLayout.targetLanguageSpinner.getSelectedItemPosition()).getCode());
        // indexOf finds each position by language code, so the test does not depend on the list's
        // order.
        activity.binding.languageLayout.sourceLanguageSpinner.setSelection(indexOf(languages, "fr"));
        activity.binding.languageLayout.targetLanguageSpinner.setSelection(indexOf(languages, "de"));
        // Idling runs the spinners' selection listeners. The source is already saved here, while
        // "de" is checked only after save.
        idle();
        assertEquals("fr", prefs.getSourceLanguage());

        activity.binding.btnAccessibility.performClick();
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        activity.binding.btnOverlay.performClick();
        Intent overlay = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlay.getAction());
        // The overlay intent's data names this app's package.
        assertEquals("package:" + activity.getPackageName(), overlay.getDataString());
        activity.binding.btnLicense.performClick();
        Intent licence = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, licence.getAction());
        assertEquals(activity.getString(R.string.wordnet_license), licence.getDataString());

        activity.binding.btnSave.performClick();
        assertEquals("de", prefs.getLanguageCode());
        assertTrue(activity.isFinishing());
    }

    /**
     * Returns the first position whose code matches. If none does, it fails the test with an
     * AssertionError naming the code.
     */
    private static int indexOf(List<LanguageItem> languages, String code) {
        for (int i = 0; i < languages.size(); i++) {
            if (code.equals(languages.get(i).getCode())) {
                return i;
            }
        }
        throw new AssertionError("no language " + code);
    }
}
