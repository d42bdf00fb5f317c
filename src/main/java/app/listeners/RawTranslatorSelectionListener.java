package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.us.easyenglish.realm.data.LanguageItem;

import com.us.easyenglish.ui.activities.RawTranslatorActivity;

import java.util.List;

/**
 * Listens to language selection changes in the raw translator spinner.
 */
public final class RawTranslatorSelectionListener implements AdapterView.OnItemSelectedListener {

    /**
     * The activity that owns the spinner and its list of languages.
     */
    private final RawTranslatorActivity activity;

    /**
     * Creates a new listener tied to the provided activity instance.
     *
     * @param activity the activity holding the languages and the preferences
     */
    public RawTranslatorSelectionListener(RawTranslatorActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the code of the chosen language as the source language. Any failure is ignored so a
     * bad selection does not crash the activity.
     *
     * @param parent   the spinner originating the event
     * @param view     the inflated view that was clicked
     * @param position the position of the selected item
     * @param id       the row id of the selected item (unused)
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            List<LanguageItem> localeLanguages = activity.languages;
            // position indexes activity.languages, the list the spinner shows. An out-of-range
            // index throws and is swallowed below, so the stored source language stays unchanged.
            LanguageItem localeLanguage = localeLanguages != null ? localeLanguages.get(position) : null;
            if (localeLanguage != null) {
                String localeStr = localeLanguage.getCode();
                // A language without a code leaves the stored source language as it was.
                if (localeStr != null) {
                    activity.getPreferenceManager().setSourceLanguage(localeStr);
                }
            }
        } catch (Exception e) {
            // Suppress exceptions so that a bad selection does not terminate the activity.
        }
    }

    /**
     * Called when the spinner has no selected item; the stored language stays as it is.
     *
     * @param parent the AdapterView that now contains no selected item
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
