/*
 * Observes translation results for the FlashcardFragment passed as target. It appends them as one
 * card to the fragment's cardList, the list that definitionAdapter shows, and then asks that
 * adapter to redraw.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.flashcard2.FlashcardFragment;
import app.model.Translation;
import app.model.WordDefinition;

/**
 * Adds the translation of the flash card's word to the back of the card as one more definition
 * card, one entry per translation.
 */
public final class TranslationCardObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public TranslationCardObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        FlashcardFragment fragment = (FlashcardFragment) this.target;
        List<Translation> translations = (List<Translation>) obj;
        ArrayList<WordDefinition> cardList = fragment.cardList;
        // Nothing is added for a null or empty result, or before cardList exists, so no empty
        // translations card appears.
        if (translations == null || translations.isEmpty() || cardList == null) {
            return;
        }
        WordDefinition definition = new WordDefinition("translations");
        for (Translation translation : translations) {
            // Entries are unnumbered, and add skips null or empty words: x, an empty word, then y
            // gives x and y on two lines with count 2.
            definition.add(translation.word, false);
        }
        // Each emission appends another card, so the same result delivered twice shows two cards.
        cardList.add(definition);
        if (fragment.definitionAdapter != null) {
            fragment.definitionAdapter.notifyDataSetChanged();
        }
    }
}
