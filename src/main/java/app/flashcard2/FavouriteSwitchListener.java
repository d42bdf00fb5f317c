package app.flashcard2;

import android.widget.CompoundButton;

import com.us.easyenglish.room.entities.MyWord;

import app.viewmodel.BaseWordViewModel;

/**
 * Persists the favourite flag of the current saved word whenever the switch changes.
 */
public final class FavouriteSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FlashcardFragment fragment;

    public FavouriteSwitchListener(FlashcardFragment flashcardFragment) {
        this.fragment = flashcardFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FlashcardFragment this$0 = this.fragment;
        int i = FlashcardFragment.START_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        MyWord myWord = this$0.savedWord;
        // With no saved word, the switch changes only the view and nothing is stored.
        if (myWord == null) {
            return;
        }
        myWord.setFavourite(z);
        BaseWordViewModel baseWordViewModel = this$0.searchModel;
        if (baseWordViewModel != null) {
            // The whole word is written back through insertWord. If searchModel is null, the flag
            // changes only in memory.
            baseWordViewModel.insertWord(myWord);
        }
    }
}
