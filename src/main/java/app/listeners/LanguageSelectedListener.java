/*
 * Saves the language chosen in a spinner as the stored language code. On each selection it looks
 * up the item at the selected position in the activity's language list and writes that item's code
 * through PreferenceManager. The activity supplies the list and the context supplies the
 * preferences; both are of the translator activity type.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.us.easyenglish.ui.activities.RawTranslatorActivity;

import com.us.easyenglish.realm.data.LanguageItem;
import app.util2.PreferenceManager;

import java.util.List;

public final class LanguageSelectedListener implements AdapterView.OnItemSelectedListener {
    public final RawTranslatorActivity activity;
    public final Context context;

    public LanguageSelectedListener(RawTranslatorActivity activity, RawTranslatorActivity context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            // The position indexes the activity's list as it stands at selection time, so that
            // list must match the spinner's adapter. An out-of-range position throws, and the
            // catch below swallows it.
            List languages = activity.languages;
            LanguageItem selectedItem;
            if (languages != null) {
                selectedItem = (LanguageItem) languages.get(position);
            } else {
                selectedItem = null;
            }
            // A null list, null item or null code leaves the stored code unchanged.
            if (selectedItem != null) {
                String languageCode = selectedItem.getCode();
                if (languageCode != null) {
                    Context context = this.context;
                    PreferenceManager.Companion.get(context).setLanguageCode(languageCode);
                }
            }
        } catch (Exception ignored) {
            // Handle exception silently
        }
    }

    /**
     * Clearing the selection keeps whatever code was stored before.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
