/*
 * Observes a language list and loads it into two spinners, chosen by kind. Kind 0 fills the OCR
 * activity's source and target spinners, preselects the stored language code in the source spinner
 * and puts the target spinner at position 20. Any other kind fills the translation fragment's
 * spinners, preselects both from preferences, attaches selection listeners and enables the
 * translate button. The list is first stored on the owner, and both branches read it back from
 * there.
 */
package app.listeners;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.us.easyenglish.R;
import com.us.easyenglish.ui.activities.OCRActivity;

import app.base.BaseActivity;
import com.us.easyenglish.realm.data.LanguageItem;
import app.translation.SourceLanguageListener;
import app.translation.TargetLanguageListener;
import app.translation.TranslationFragment;
import app.util2.PreferenceManager;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class LanguageListObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public LanguageListObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        // index and position are shared by both branches. index stays -1 when no item matches and
        // is passed to setSelection as it is.
        int index = -1;
        int position = 0;
        switch (this.kind) {
            case 0: {
                OCRActivity activity = (OCRActivity)this.owner;
                List languages = (List)obj;

                // The field is set even when the list is null, so a null emission clears the
                // owner's list but leaves the spinner adapters as they were.
                activity.languages = languages;
                if (languages != null) {
                    activity.getBinding().binding.targetSpinner.setAdapter(new ArrayAdapter(activity, R.layout.item_language_spinner, languages));
                    activity.getBinding().binding.sourceSpinner.setAdapter(new ArrayAdapter(activity, R.layout.item_language_spinner, languages));
                    List current = activity.languages;
                    if (current != null) {
                        for (LanguageItem item : (List<LanguageItem>) current) {
                            // The preference is read again for each item. Objects.equals lets null
                            // codes compare without throwing. For example, codes [en, fr, de] with
                            // stored code fr stop at position 1.
                            if (Objects.equals(item.getCode(), PreferenceManager.Companion.get(activity).getLanguageCode())) {
                                index = position;
                                break;
                            }
                            position++;
                        }
                        activity.getBinding().binding.sourceSpinner.setSelection(index);
                    }
                    // The target position is fixed at 20, the 21st entry, whatever the list holds.
                    activity.getBinding().binding.targetSpinner.setSelection(20);
                }
                break;
            }
            default: {
                TranslationFragment fragment = (TranslationFragment)this.owner;
                List languages = (List)obj;

                fragment.languages = languages;

                BaseActivity context = fragment.activity;
                // Without an activity or a list, the spinners are left alone, but the translate
                // button below is still enabled.
                if (context != null && languages != null) {
                    fragment.getBinding().sourceSpinner.setAdapter(new ArrayAdapter(context, R.layout.item_language_spinner, languages));
                    fragment.getBinding().targetSpinner.setAdapter(new ArrayAdapter(context, R.layout.item_language_spinner, languages));
                    List current = fragment.languages;
                    if (current != null) {
                        String searchText = fragment.searchText;
                        // Without a search text the stored default source language is preselected
                        if (searchText == null || searchText.length() == 0) {
                            // Finds the first item whose code matches the stored default source
                            // language, which falls back to en when unset. The preference key
                            // string is used exactly as written.
                            Iterator iterator = current.iterator();
                            int sourceIndex = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    // Running past the last item sets sourceIndex to -1 rather
                                    // than the list size.
                                    sourceIndex = -1;
                                    break;
                                }
                                if (Objects.equals(((LanguageItem) iterator.next()).getCode(),
                                        fragment.getPreferenceManager().sharedPreferences.getString("DETAULT_SOURCE_LANGAUGE", "en"))) {
                                    break;
                                }
                                sourceIndex++;
                            }
                            fragment.getBinding().sourceSpinner.setSelection(sourceIndex);
                        }
                        else {
                            // When a search text is present, the source spinner goes to fixed
                            // position 20 instead.
                            fragment.getBinding().sourceSpinner.setSelection(20);
                        }
                        // The target spinner is matched against the user's language code, reusing
                        // index and position from the top of the method.
                        for (LanguageItem item : (List<LanguageItem>) current) {
                            if (Objects.equals(item.getCode(), fragment.getPreferenceManager().getLanguageCode())) {
                                index = position;
                                break;
                            }
                            position++;
                        }
                        fragment.getBinding().targetSpinner.setSelection(index);
                    }
                    // Listeners are attached only after adapters and initial selections are set,
                    // and only when both context and list are present.
                    fragment.getBinding().sourceSpinner.setOnItemSelectedListener(new SourceLanguageListener(fragment, context));
                    fragment.getBinding().targetSpinner.setOnItemSelectedListener(new TargetLanguageListener(fragment));
                }
                fragment.getBinding().translateButton.setEnabled(true);
                break;
            }
        }
    }
}
