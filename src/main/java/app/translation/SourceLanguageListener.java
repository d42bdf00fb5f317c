/*
 * Saves the source language the user picks in a spinner. The selected position is used as an index
 * into the fragment's languages list, so the spinner must list its items in that same order. The
 * chosen item's code is written through the PreferenceManager singleton, which is looked up from
 * the stored activity context.
 */
package app.translation;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import app.base.BaseActivity;
import com.us.easyenglish.realm.data.LanguageItem;
import app.util2.PreferenceManager;

import java.util.List;

public final class SourceLanguageListener implements AdapterView.OnItemSelectedListener {
    public final TranslationFragment fragment;

    public final Context context;

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // A null list, null item or null code leaves the preference as it was, and any exception,
        // such as a position past the end of the list, is swallowed with the same result.
        try {
            List<? extends LanguageItem> supportedLanguages = fragment.languages;
            LanguageItem languageItem = supportedLanguages != null ? supportedLanguages.get(position) : null;
            if(languageItem != null) {
                String sourceLanguageCode = languageItem.getCode();
                if(sourceLanguageCode != null) {
                    Context context = this.context;
                    ((PreferenceManager)PreferenceManager.Companion.getInstance(context)).setSourceLanguage(sourceLanguageCode);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }

    public SourceLanguageListener(TranslationFragment fragment, BaseActivity context) {
        this.fragment = fragment;
        this.context = context;
    }
}
