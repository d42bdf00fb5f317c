/*
 * Observes LiveData by kind. Kind 0 receives the raw translator's language list, fills both
 * spinners, preselects the target from the stored language code and the source from the stored
 * default source language, attaches selection listeners and enables the translate button. Any
 * other kind receives a flashcard MyWord and updates the favourite toggles and level buttons. The
 * fragment's savedWord tells the first non-null word apart from later ones.
 */
package app.listeners;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.us.easyenglish.R;
import com.us.easyenglish.room.entities.MyWord;
import com.us.easyenglish.ui.activities.RawTranslatorActivity;

import app.flashcard.WordLevel;
import app.flashcard2.FlashcardFragment;
import com.us.easyenglish.realm.data.LanguageItem;
import app.util2.PreferenceManager;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class TranslatorObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public TranslatorObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        // position is used only by the source search in kind 0.
        int position = 0;
        switch (this.kind) {
            case 0: {
                RawTranslatorActivity activity = (RawTranslatorActivity)this.owner;
                List languages = (List)obj;

                // The list is stored before the null check, and the LanguageSelectedListener
                // attached below reads this same list to map a selected position.
                activity.languages = languages;

                if (languages != null) {
                    activity.getBinding().binding.sourceSpinner.setAdapter(new ArrayAdapter(activity, R.layout.item_language_spinner, languages));

                    activity.getBinding().binding.targetSpinner.setAdapter(new ArrayAdapter(activity, R.layout.item_language_spinner, languages));

                    List current = activity.languages;
                    if (current != null) {
                        Iterator iterator = current.iterator();
                        int targetIndex = 0;
                        int sourceIndex = -1;
                        // Finds the first item whose code equals the stored language code; running
                        // past the end gives -1. For example, codes [en, es, it] with stored code
                        // it give targetIndex 2.
                        while (true) {
                            if (!iterator.hasNext()) {
                                targetIndex = -1;
                                break;
                            }
                            if (Objects.equals(((LanguageItem) iterator.next()).getCode(), PreferenceManager.Companion.get(activity).getLanguageCode())) {
                                break;
                            }
                            targetIndex++;
                        }
                        activity.getBinding().binding.targetSpinner.setSelection(targetIndex);
                        // Same search for the default source language, which falls back to en when
                        // unset. sourceIndex starts at -1 and changes only on a match.
                        for (LanguageItem item : (List<LanguageItem>) current) {
                            if (Objects.equals(item.getCode(), activity.getPreferenceManager().sharedPreferences.getString("DETAULT_SOURCE_LANGAUGE", "en"))) {
                                sourceIndex = position;
                                break;
                            }
                            position++;
                        }
                        activity.getBinding().binding.sourceSpinner.setSelection(sourceIndex);
                    }

                    // Target selections save the chosen code through LanguageSelectedListener;
                    // source selections go to RawTranslatorSelectionListener.
                    activity.getBinding().binding.targetSpinner.setOnItemSelectedListener(new LanguageSelectedListener(activity, activity));

                    activity.getBinding().binding.sourceSpinner.setOnItemSelectedListener(new RawTranslatorSelectionListener(activity));
                }

                // The button is enabled even when the emitted list is null.
                activity.getBinding().binding.translateButton.setEnabled(true);
                break;
            }
            default: {
                FlashcardFragment fragment = (FlashcardFragment)this.owner;
                MyWord word = (MyWord)obj;

                // A null word is ignored entirely.
                if (word != null) {
                    MyWord savedWord = fragment.savedWord;
                    // Once an earlier emission was kept, favourite toggles follow each new word,
                    // so the first non-null word leaves them as they were.
                    if (savedWord != null) {
                        // Both cards always show the same favourite state and become visible
                        // together.
                        fragment.getBinding().frontCard.favouriteButton.setChecked(word.getFavourite());
                        fragment.getBinding().backCard.favouriteButton.setChecked(word.getFavourite());
                        fragment.getBinding().frontCard.favouriteButton.setVisibility(View.VISIBLE);
                        fragment.getBinding().backCard.favouriteButton.setVisibility(View.VISIBLE);
                    }
                    // Only the first non-null word is stored, and only then are the level buttons
                    // set from its level. LEVEL_1 to LEVEL_3 each check their own button, and any
                    // other level checks otherLevelButton. While savedWord stays set, this
                    // observer does not touch the level buttons again.
                    if (fragment.savedWord == null) {
                        fragment.savedWord = word;
                        WordLevel level = word.getLevel();
                        switch (level) {
                            case LEVEL_1: {
                                fragment.getBinding().level1Button.setChecked(true);
                                break;
                            }
                            case LEVEL_2: {
                                fragment.getBinding().level2Button.setChecked(true);
                                break;
                            }
                            case LEVEL_3: {
                                fragment.getBinding().level3Button.setChecked(true);
                                break;
                            }
                            default: {
                                fragment.getBinding().otherLevelButton.setChecked(true);
                                break;
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
