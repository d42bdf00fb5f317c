/*
 * Reads the search field, the source spinner and the fragment's languages list, then passes the
 * text and both language codes to the fragment's translation view model. The listener keeps no
 * state of its own.
 */
package app.util2;

import android.view.View;

import com.us.easyenglish.realm.data.LanguageItem;

import java.util.List;

import app.translation.TranslationFragment;

/**
 * Translates the trimmed search text from the source spinner's language into the target spinner's
 * language. Blank text sends no request.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SearchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        TranslationFragment fragment = (TranslationFragment) this.target;
        // Surrounding spaces are removed before the length check, so "  hi " is sent as hi and
        // three spaces count as blank.
        String text = fragment.getBinding().etSearch.getText().toString().trim();
        if (text.length() == 0) {
            return;
        }
        // The source spinner position indexes the languages list, as getSelectedLanguageCode does
        // for the target spinner; "en" when there is no list or item.
        String source = "en";
        List<? extends LanguageItem> languages = fragment.languages;
        int position = fragment.getBinding().spLanguageSource.getSelectedItemPosition();
        // The bounds check also covers -1, which the spinner returns when nothing is selected. An
        // item whose code is null also keeps "en".
        if (languages != null && position >= 0 && position < languages.size() && languages.get(position).getCode() != null) {
            source = languages.get(position).getCode();
        }
        fragment.getTranslationViewModel().requestTranslation(text, source, fragment.getSelectedLanguageCode());
    }
}
