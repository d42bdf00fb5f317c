/*
 * Saves the favourite flag of the word on the current flash card whenever the favourite check
 * control toggles.
 */
package app.flashcard2;

import android.widget.CompoundButton;

import com.us.easyenglish.room.entities.MyWord;

import app.viewmodel.BaseWordViewModel;

public final class FavouriteCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FlashcardFragment fragment;

    public FavouriteCheckListener(FlashcardFragment flashcardFragment) {
        this.fragment = flashcardFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FlashcardFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        MyWord myWord = fragment.savedWord;
        // Until a word has been saved, toggling stores nothing, and the control just keeps the
        // state the user set.
        if (myWord == null) {
            return;
        }
        myWord.setFavourite(isChecked);
        BaseWordViewModel baseWordViewModel = fragment.searchModel;
        if (baseWordViewModel != null) {
            // The same MyWord instance is changed and passed back through insertWord. Nothing is
            // written when searchModel is null.
            baseWordViewModel.insertWord(myWord);
        }
    }
}
