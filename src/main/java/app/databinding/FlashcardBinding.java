/*
 * Gives the flash card fragment its front and back views, the flip view and the level chips;
 * several fields are second names for the same objects.
 */
package app.databinding;

import app.cardviews.BackCardViews;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.wajahatkarim3.easyflipview.EasyFlipView;

/**
 * Views of fragment_flashcard: both card sides, the flip view and the level chips.
 */
public final class FlashcardBinding {
    public final BackCardViews back;
    public final Chip chipLevel1;
    public final Chip chipLevel2;
    public final Chip chipLevel3;
    public final Chip chipLevelMastered;
    public final ChipGroup chipLevels;
    public final EasyFlipView flipView;
    public final FrontCardViews front;
    public final FrontCardViews frontCard;
    public final BackCardViews backCard;
    public final BackCardViews listContainer;
    public final Chip level1Button;
    public final Chip level2Button;
    public final Chip level3Button;
    public final Chip otherLevelButton;

    public FlashcardBinding(BackCardViews back, Chip chipLevel1, Chip chipLevel2, Chip chipLevel3, Chip chipLevelMastered, ChipGroup chipLevels, EasyFlipView flipView, FrontCardViews front) {
        this.back = back;
        this.chipLevel1 = chipLevel1;
        this.chipLevel2 = chipLevel2;
        this.chipLevel3 = chipLevel3;
        this.chipLevelMastered = chipLevelMastered;
        this.chipLevels = chipLevels;
        this.flipView = flipView;
        this.front = front;
        // frontCard refers to the same FrontCardViews as front, and backCard and listContainer to
        // the same BackCardViews as back, so changes through any of them reach the same views.
        this.frontCard = front;
        this.backCard = back;
        this.listContainer = back;
        // The level button fields are the same chips as chipLevel1 to chipLevel3, and
        // otherLevelButton is chipLevelMastered.
        this.level1Button = chipLevel1;
        this.level2Button = chipLevel2;
        this.level3Button = chipLevel3;
        this.otherLevelButton = chipLevelMastered;
    }
}
