/*
 * Loads a word's parts of speech into the back of the flash card. The list becomes the fragment's
 * cardList and is shown through a new DefinitionAdapter. When the config asks for translations, a
 * translation of the word from English into the fragment's language is also requested.
 */
package app.flashcard2;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.adapter.DefinitionAdapter;
import app.base.BaseActivity;
import app.flashcard.FlashcardConfig;
import app.model.WordDefinition;
import app.viewmodel.TranslationViewModel;
import app.wordbook.PartOfSpeechSet;

public final class WordListObserver implements Observer {
    public final FlashcardFragment fragment;
    public final BaseActivity context;

    public WordListObserver(FlashcardFragment flashcardFragment, BaseActivity baseActivity) {
        this.fragment = flashcardFragment;
        this.context = baseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FlashcardFragment fragment = this.fragment;
        BaseActivity context = this.context;
        PartOfSpeechSet partOfSpeechSet = (PartOfSpeechSet) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        // A null set clears cardList to null, so later back-side speech finds nothing. The adapter
        // already on screen is left unchanged.
        ArrayList<WordDefinition> definitions = null;
        if (partOfSpeechSet != null) {
            definitions = partOfSpeechSet.getPartsOfSpeech();
        }
        fragment.cardList = definitions;
        if (definitions != null) {
            // A new adapter is made on every update, and its item clicks reset the card through
            // FlipOnDefinitionClickListener.
            DefinitionAdapter definitionAdapter = new DefinitionAdapter(context, definitions, false);
            fragment.definitionAdapter = definitionAdapter;
            definitionAdapter.setListener(new FlipOnDefinitionClickListener(fragment));
            fragment.getBinding().back.definitions.setAdapter(fragment.definitionAdapter);
            FlashcardConfig flashcardConfig = fragment.config;
            boolean showTranslation = false;
            // A null config counts as translations being off.
            if (flashcardConfig != null && flashcardConfig.showTranslation) {
                showTranslation = true;
            }
            if (showTranslation) {
                String word = fragment.word;
                if (word != null) {
                    TranslationViewModel translationViewModel = fragment.translationModel;
                    if (translationViewModel != null) {
                        // The source language is fixed to "en" and the target is the fragment's
                        // languageCode. The request needs both a word and translationModel.
                        translationViewModel.requestTranslation(word, "en", fragment.languageCode);
                    }
                }
            }
        }
    }
}
