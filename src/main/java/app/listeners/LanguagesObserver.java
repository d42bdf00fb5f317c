/*
 * Handles a new language list by storing it on the settings activity, giving each of the two
 * spinners its own ArrayAdapter over the list, and selecting the entries whose codes match the
 * saved target and source languages. The selection listeners are attached last, after both saved
 * choices are shown. A null list is still stored on the activity but leaves the spinners
 * untouched.
 */
package app.listeners;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.us.easyenglish.realm.data.LanguageItem;
import app.util2.PreferenceManager;

import com.us.easyenglish.R;
import com.us.easyenglish.ui.activities.SettingsActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the language spinners of the settings screen with the observed languages and selects
 * the saved source and target languages.
 */
public final class LanguagesObserver implements Observer {

    private final SettingsActivity settingsActivity;

    public LanguagesObserver(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onChanged(Object data) {
        SettingsActivity activity = settingsActivity;
        List<LanguageItem> languages = (List<LanguageItem>) data;
        // Stored even when null, because the selection listeners read the list from this field and
        // index it by spinner position.
        activity.languages = languages;
        if (languages != null) {
            ArrayAdapter<LanguageItem> adapter = new ArrayAdapter<>(activity, R.layout.item_language_spinner, languages);
            activity.getBinding().languageLayout.targetLanguageSpinner.setAdapter(adapter);
            // Each spinner gets its own adapter instance over the same list.
            activity.getBinding().languageLayout.sourceLanguageSpinner.setAdapter(new ArrayAdapter<>(activity, R.layout.item_language_spinner, languages));

            List<LanguageItem> languageList = activity.languages;
            if (languageList != null) {
                int sourceIndex = 0;
                Iterator<LanguageItem> targetIterator = languageList.iterator();
                int targetIndex = 0;
                // Linear search for the first item whose code equals the saved target language.
                // For example, codes [en, fr, de] with target fr give index 1. With no match, the
                // index becomes -1.
                while (true) {
                    if (!targetIterator.hasNext()) {
                        targetIndex = -1;
                        break;
                    } else if (Intrinsics.areEqual(targetIterator.next().getCode(), PreferenceManager.Companion.getInstance(activity).getTargetLanguage())) {
                        break;
                    } else {
                        targetIndex++;
                    }
                }

                activity.getBinding().languageLayout.targetLanguageSpinner.setSelection(targetIndex);
                Iterator<LanguageItem> sourceIterator = languageList.iterator();
                while (true) {
                    if (!sourceIterator.hasNext()) {
                        sourceIndex = -1;
                        break;
                    } else if (Intrinsics.areEqual(sourceIterator.next().getCode(), PreferenceManager.Companion.getInstance(activity).sharedPreferences.getString("DETAULT_SOURCE_LANGAUGE", "en"))) {
                        break;
                    } else {
                        sourceIndex++;
                    }
                }

                activity.getBinding().languageLayout.sourceLanguageSpinner.setSelection(sourceIndex);
                activity.getBinding().languageLayout.sourceLanguageSpinner.setOnItemSelectedListener(new SourceLanguageSelectedListener(activity));
                activity.getBinding().languageLayout.targetLanguageSpinner.setOnItemSelectedListener(new TargetLanguageSelectedListener(activity));
            }
        }
    }
}
