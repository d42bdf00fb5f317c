/*
 * Mirrors the source-language listener for the target spinner. The selected position indexes the
 * fragment's languages list, and the item's code is stored as the target language through the
 * fragment's own preference manager.
 */
package app.translation;

import android.view.View;
import android.widget.AdapterView;

import com.us.easyenglish.realm.data.LanguageItem;

import java.util.List;

public final class TargetLanguageListener implements AdapterView.OnItemSelectedListener {
    public final TranslationFragment fragment;

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // A null list, item or code, or any exception such as an out-of-range position, leaves the
        // stored target language unchanged.
        try {
            List<? extends LanguageItem> supportedLanguages = fragment.languages;
            LanguageItem languageItem = supportedLanguages != null ? supportedLanguages.get(position) : null;
            if(languageItem != null) {
                String targetLanguageCode = languageItem.getCode();
                if(targetLanguageCode != null) {
                    fragment.getPreferenceManager().setTargetLanguage(targetLanguageCode);
                }
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }

    public TargetLanguageListener(TranslationFragment fragment) {
        this.fragment = fragment;
    }
}
