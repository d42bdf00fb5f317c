/*
 * Saves the code of the language at the selected spinner position as the source language. The
 * settings activity's language list is read on each selection.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.us.easyenglish.realm.data.LanguageItem;

import com.us.easyenglish.ui.activities.SettingsActivity;

import java.util.List;

/**
 * Stores the newly selected source language.
 */
public final class SourceLanguageSelectedListener implements AdapterView.OnItemSelectedListener {

    private final SettingsActivity activity;

    public SourceLanguageSelectedListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SettingsActivity activity = this.activity;
        List<LanguageItem> languages = activity.languages;
        // Nothing is saved before a list has been stored on the activity. The position indexes
        // that list, so the list must match the spinner adapter's contents.
        if (languages != null) {
            activity.getPreferenceManager().setSourceLanguage(
                    languages.get(position).getCode());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
