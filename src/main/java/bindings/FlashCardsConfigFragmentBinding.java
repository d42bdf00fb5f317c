/*
 * Carries the views of the flash-card set-up fragment, passed in already found; the class only
 * stores them and adds no behaviour. It holds the chip groups for level, favourite, auto-play and
 * locale, the single level chips with chipAll, the card-count slider, the source toggle, the
 * translation and shuffle switches, the my-word settings layout and fabGo. ChipGroupCheckListener
 * reaches chipAll through the fragment's getBinding, so this binding must be set before that
 * listener fires.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.Switch;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ramotion.fluidslider.FluidSlider;
import com.savvyapps.togglebuttonlayout.ToggleButtonLayout;

/** Binding of fragment_flash_card_config. */
public final class FlashCardsConfigFragmentBinding {
    /**
     * Checked again by ChipGroupCheckListener whenever a change leaves the group it listens to
     * with no chip checked.
     */
    public final Chip chipAll;
    public final ChipGroup chipGroupAutoPlay;
    public final ChipGroup chipGroupFavourite;
    public final ChipGroup chipGroupLevel;
    public final Chip chipLevel1;
    public final Chip chipLevel2;
    public final Chip chipLevel3;
    public final Chip chipLevelMastered;
    /**
     * Unlike the other ChipGroup fields, this one has no Group in its name.
     */
    public final ChipGroup chipLocale;
    public final FloatingActionButton fabGo;
    public final LinearLayout myWordSettings;
    public final FluidSlider seekbarNumerOfCards;
    public final ToggleButtonLayout sourceToggle;
    public final Switch switchEnableTranslation;
    public final Switch switchShuffle;

    public FlashCardsConfigFragmentBinding(Chip chipAll, ChipGroup chipGroupAutoPlay, ChipGroup chipGroupFavourite,
            ChipGroup chipGroupLevel, Chip chipLevel1, Chip chipLevel2, Chip chipLevel3, Chip chipLevelMastered,
            ChipGroup chipLocale, FloatingActionButton fabGo, LinearLayout myWordSettings, FluidSlider seekbarNumerOfCards,
            ToggleButtonLayout sourceToggle, Switch switchEnableTranslation, Switch switchShuffle) {
        this.chipAll = chipAll;
        this.chipGroupAutoPlay = chipGroupAutoPlay;
        this.chipGroupFavourite = chipGroupFavourite;
        this.chipGroupLevel = chipGroupLevel;
        this.chipLevel1 = chipLevel1;
        this.chipLevel2 = chipLevel2;
        this.chipLevel3 = chipLevel3;
        this.chipLevelMastered = chipLevelMastered;
        this.chipLocale = chipLocale;
        this.fabGo = fabGo;
        this.myWordSettings = myWordSettings;
        this.seekbarNumerOfCards = seekbarNumerOfCards;
        this.sourceToggle = sourceToggle;
        this.switchEnableTranslation = switchEnableTranslation;
        this.switchShuffle = switchShuffle;
    }
}
