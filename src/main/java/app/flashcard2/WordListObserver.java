package app.flashcard2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapter.DefinitionAdapter;
import app.base.BaseActivity;
import app.flashcard.FlashcardConfig;
import app.model.WordDefinition;
import app.viewmodel.TranslationViewModel;
import app.wordbook.PartOfSpeechSet;

/**
 * Rebuilds the definition list each time the word's parts of speech change.
 */
public final class WordListObserver implements Observer {
    public final FlashcardFragment fragment;
    public final BaseActivity context;

    public WordListObserver(FlashcardFragment flashcardFragment, BaseActivity baseActivity) {
        this.fragment = flashcardFragment;
        this.context = baseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FlashcardFragment this$0 = this.fragment;
        BaseActivity context = this.context;
        PartOfSpeechSet partOfSpeechSet = (PartOfSpeechSet) obj;
        int i = FlashcardFragment.START_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        ArrayList<WordDefinition> arrayList = null;
        if (partOfSpeechSet != null) {
            arrayList = partOfSpeechSet.getPartsOfSpeech();
        }
        // cardList becomes null when the set is null. In that case the adapter and any translation
        // are left untouched.
        this$0.cardList = arrayList;
        if (arrayList != null) {
            // A new adapter is made on every update, and its item clicks reset the card through
            // FlipOnDefinitionClickListener.
            DefinitionAdapter definitionAdapter = new DefinitionAdapter(context, arrayList, false);
            this$0.definitionAdapter = definitionAdapter;
            definitionAdapter.setListener(new FlipOnDefinitionClickListener(this$0));
            ((RecyclerView) this$0.getBinding().listContainer.recyclerView).setAdapter(this$0.definitionAdapter);
            FlashcardConfig flashcardConfig = this$0.config;
            boolean z = false;
            // Translation is requested only when the config exists with showTranslation set, a
            // word is set, and the view model exists. The source language is always "en".
            if (flashcardConfig != null && flashcardConfig.showTranslation) {
                z = true;
            }
            if (z) {
                String str = this$0.word;
                if (str != null) {
                    TranslationViewModel translationViewModel = this$0.favoritesModel;
                    if (translationViewModel != null) {
                        translationViewModel.requestTranslation(str, "en", this$0.languageCode);
                    }
                }
            }
        }
    }
}
