/*
 * Turns a chip selection on the learning tab into a level on the fragment's current word. The word
 * is saved through the view model when there is one, and the fragment's details are then
 * refreshed.
 */
package store;

import com.google.android.material.chip.ChipGroup;
import com.us.easyenglish.R;
import com.us.easyenglish.room.entities.MyWord;

import app.flashcard.WordLevel;
import app.translation.LearningFragment;

/**
 * Saves the level picked on the learning tab, with the same rules as the flash-card level chips:
 * the update date is set, and the mastered date is kept only while the level is mastered.
 */
public final class LearningLevelListener implements ChipGroup.OnCheckedChangeListener {
    public final LearningFragment fragment;

    public LearningLevelListener(LearningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
        MyWord myWord = this.fragment.myWord;
        // With no word loaded, the selection is ignored and nothing is saved.
        if (myWord == null) {
            return;
        }
        // Any other id, including −1 when the selection is cleared, falls through to LEVEL_1.
        WordLevel wordLevel = checkedId != R.id.chipLevel2 ? checkedId != R.id.chipLevel3 ? checkedId != R.id.chipLevelMastered ? WordLevel.LEVEL_1 : WordLevel.LEVEL_MASTERED : WordLevel.LEVEL_3 : WordLevel.LEVEL_2;
        myWord.setLevel(wordLevel);
        myWord.setDateUpdated(System.currentTimeMillis());
        // 0 marks the word as not mastered, so moving down from mastered clears the date.
        myWord.setDateMastered(wordLevel == WordLevel.LEVEL_MASTERED ? System.currentTimeMillis() : 0L);
        if (this.fragment.viewModel != null) {
            this.fragment.viewModel.saveWord(myWord);
        }
        this.fragment.updateDetails();
    }
}
