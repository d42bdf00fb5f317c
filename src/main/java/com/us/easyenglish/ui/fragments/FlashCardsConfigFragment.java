/*
 * Builds the screen where the user sets up a flash card session. onViewCreated checks that every
 * required view is present, builds the binding, selects the first source toggle, attaches
 * listeners to the chips, slider and go button, and only then creates a view model scoped to this
 * fragment. One shared checked-change listener serves the "all" chip and the four level chips.
 * clearChipSelections unchecks the level chips, and onResume clears the view model's loading flag
 * whenever the screen comes back.
 */
package com.us.easyenglish.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import bindings.FlashCardsConfigFragmentBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ramotion.fluidslider.FluidSlider;
import com.savvyapps.togglebuttonlayout.ToggleButtonLayout;
import com.us.easyenglish.R;

import app.listeners.MultiClickListener;

import chips.ChipGroupCheckListener;

import app.flashcard2.FlashCardsCheckListener;
import app.flashcard2.ToggleVisibilityListener;
import app.flashcard2.BubbleTextListener;

import app.viewmodel.BaseWordViewModel;

import kotlin.UninitializedPropertyAccessException;

import app.base.BaseFragment;

/**
 * Fragment that lets the user configure the flash cards to study.
 */
public final class FlashCardsConfigFragment extends BaseFragment {
    public static final int zeroValue = 0;
    /**
     * Scoped to this fragment, unlike the activity-scoped models of the dictionary screen; it is
     * created as the last step of onViewCreated and stays null before then.
     */
    public BaseWordViewModel viewModel;
    /**
     * Assigned once every required view is found; read through getBinding, which throws while it
     * is null.
     */
    public FlashCardsConfigFragmentBinding binding;
    /**
     * Created with the fragment itself; this single instance is registered on chipAll and on all
     * four level chips, so it receives checked changes from all five.
     */
    public final FlashCardsCheckListener checkedListener = new FlashCardsCheckListener(this);

    /**
     * Clears the loading flag each time the screen resumes; the null check covers a view model
     * that was never created because onViewCreated threw before its last line.
     */
    @Override
    public final void onResume() {
        super.onResume();
        BaseWordViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.setLoading(false);
        }
    }

    /**
     * Looks up every required view in a fixed order, throwing for the first one missing, then
     * wires the defaults and listeners and creates the view model last.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // missingId always holds the ID being looked up, so the exception at the end names the first
        // missing view. Chips that are found but not stored, such as chipDefination, chipFav,
        // chipNotFav, chipUk, chipUs and chipWord, are still required.
        int missingId = R.id.chipAll;
        Chip chipAll = (Chip) ViewBindings.findChildViewById(view, R.id.chipAll);
        if (chipAll != null) {
            missingId = R.id.chipDefination;
            if ((Chip) ViewBindings.findChildViewById(view, R.id.chipDefination) != null) {
                missingId = R.id.chipFav;
                if ((Chip) ViewBindings.findChildViewById(view, R.id.chipFav) != null) {
                    missingId = R.id.chipGroupAutoPlay;
                    ChipGroup chipGroupAutoPlay = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chipGroupAutoPlay);
                    if (chipGroupAutoPlay != null) {
                        missingId = R.id.chipGroupFavourite;
                        ChipGroup chipGroupFavourite = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chipGroupFavourite);
                        if (chipGroupFavourite != null) {
                            missingId = R.id.chipGroupLevel;
                            ChipGroup chipGroupLevel = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chipGroupLevel);
                            if (chipGroupLevel != null) {
                                missingId = R.id.chipLevel1;
                                Chip chipLevel1 = (Chip) ViewBindings.findChildViewById(view, R.id.chipLevel1);
                                if (chipLevel1 != null) {
                                    missingId = R.id.chipLevel2;
                                    Chip chipLevel2 = (Chip) ViewBindings.findChildViewById(view, R.id.chipLevel2);
                                    if (chipLevel2 != null) {
                                        missingId = R.id.chipLevel3;
                                        Chip chipLevel3 = (Chip) ViewBindings.findChildViewById(view, R.id.chipLevel3);
                                        if (chipLevel3 != null) {
                                            missingId = R.id.chipLevelMastered;
                                            Chip chipLevelMastered = (Chip) ViewBindings.findChildViewById(view, R.id.chipLevelMastered);
                                            if (chipLevelMastered != null) {
                                                missingId = R.id.chipLocale;
                                                ChipGroup chipLocale = (ChipGroup) ViewBindings.findChildViewById(view,
                                                        R.id.chipLocale);
                                                if (chipLocale != null) {
                                                    missingId = R.id.chipNotFav;
                                                    if ((Chip) ViewBindings.findChildViewById(view, R.id.chipNotFav) != null) {
                                                        missingId = R.id.chipUk;
                                                        if ((Chip) ViewBindings.findChildViewById(view, R.id.chipUk) != null) {
                                                            missingId = R.id.chipUs;
                                                            if ((Chip) ViewBindings.findChildViewById(view, R.id.chipUs) != null) {
                                                                missingId = R.id.chipWord;
                                                                if ((Chip) ViewBindings.findChildViewById(view, R.id.chipWord)
                                                                        != null) {
                                                                    missingId = R.id.fabGo;
                                                                    FloatingActionButton fabGo = (FloatingActionButton) ViewBindings.findChildViewById(view,
                                                                            R.id.fabGo);
                                                                    if (fabGo != null) {
                                                                        missingId = R.id.myWordSettings;
                                                                        LinearLayout myWordSettings = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                R.id.myWordSettings);
                                                                        if (myWordSettings != null) {
                                                                            missingId = R.id.seekbarNumerOfCards;
                                                                            FluidSlider seekbarNumerOfCards = (FluidSlider) ViewBindings.findChildViewById(view,
                                                                                    R.id.seekbarNumerOfCards);
                                                                            if (seekbarNumerOfCards != null) {
                                                                                missingId = R.id.sourceToggle;
                                                                                ToggleButtonLayout sourceToggle = (ToggleButtonLayout) ViewBindings.findChildViewById(view,
                                                                                        R.id.sourceToggle);
                                                                                if (sourceToggle != null) {
                                                                                    missingId = R.id.switchEnableTranslation;
                                                                                    Switch switchEnableTranslation = (Switch) ViewBindings.findChildViewById(view,
                                                                                            R.id.switchEnableTranslation);
                                                                                    if (switchEnableTranslation != null) {
                                                                                        missingId = R.id.switchShuffle;
                                                                                        Switch switchShuffle = (Switch) ViewBindings.findChildViewById(view,
                                                                                                R.id.switchShuffle);
                                                                                        if (switchShuffle != null) {
                                                                                            // The cast requires the layout root to be a
                                                                                            // RelativeLayout; any other root fails here with a
                                                                                            // ClassCastException.
                                                                                            RelativeLayout rootView = (RelativeLayout) view;
                                                                                            // Only the fifteen views used later are kept; the
                                                                                            // other six required chips are checked but not
                                                                                            // stored.
                                                                                            binding = new FlashCardsConfigFragmentBinding(chipAll,
                                                                                                    chipGroupAutoPlay, chipGroupFavourite,
                                                                                                    chipGroupLevel, chipLevel1, chipLevel2,
                                                                                                    chipLevel3, chipLevelMastered, chipLocale,
                                                                                                    fabGo, myWordSettings, seekbarNumerOfCards,
                                                                                                    sourceToggle, switchEnableTranslation,
                                                                                                    switchShuffle);
                                                                                            // The menu_top option is selected before the toggle
                                                                                            // listener is attached, so this first selection is
                                                                                            // not reported to ToggleVisibilityListener.
                                                                                            getBinding().sourceToggle.setToggled(R.id.menu_top, true);
                                                                                            getBinding().sourceToggle.setOnToggledListener(new ToggleVisibilityListener(this));
                                                                                            // The group listener and the per-chip listener below
                                                                                            // are both attached, so a change to a level chip can
                                                                                            // reach both handlers.
                                                                                            getBinding().chipGroupLevel.setOnCheckedChangeListener(new ChipGroupCheckListener(5, this));
                                                                                            getBinding().chipAll.setOnCheckedChangeListener(checkedListener);
                                                                                            getBinding().chipLevel1.setOnCheckedChangeListener(checkedListener);
                                                                                            getBinding().chipLevel2.setOnCheckedChangeListener(checkedListener);
                                                                                            getBinding().chipLevel3.setOnCheckedChangeListener(checkedListener);
                                                                                            getBinding().chipLevelMastered.setOnCheckedChangeListener(checkedListener);
                                                                                            getBinding().seekbarNumerOfCards.setPositionListener(new BubbleTextListener(this));
                                                                                            // Position 0.0 is the start of the slider, which the
                                                                                            // label below marks as 10.
                                                                                            getBinding().seekbarNumerOfCards.setPosition(0.0f);
                                                                                            // These set only the end labels, 10 and 200; how a
                                                                                            // position turns into a card count is left to the
                                                                                            // position listener.
                                                                                            getBinding().seekbarNumerOfCards.setStartText(String.valueOf(10));
                                                                                            getBinding().seekbarNumerOfCards.setEndText(String.valueOf(200));
                                                                                            getBinding().fabGo.setOnClickListener(new MultiClickListener(4, this));
                                                                                            // Created after all listeners are wired, so a
                                                                                            // listener that fires during setup still sees a null
                                                                                            // viewModel.
                                                                                            viewModel = new ViewModelProvider(this).get(BaseWordViewModel.class);
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; getResourceName gives the full resource name
        // of the first missing ID.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Unchecks the four level chips and leaves chipAll unchanged; each chip that was checked
     * reports the change to checkedListener, while chips already unchecked stay silent.
     */
    public final void clearChipSelections() {
        getBinding().chipLevel1.setChecked(false);
        getBinding().chipLevel2.setChecked(false);
        getBinding().chipLevel3.setChecked(false);
        getBinding().chipLevelMastered.setChecked(false);
    }

    /**
     * Throws before onViewCreated has built the binding, or after a required view was missing; the
     * message follows Kotlin's lateinit wording.
     */
    public final FlashCardsConfigFragmentBinding getBinding() {
        FlashCardsConfigFragmentBinding flashCardsConfigFragmentBinding = binding;
        if (flashCardsConfigFragmentBinding != null) {
            return flashCardsConfigFragmentBinding;
        }
        throw new UninitializedPropertyAccessException("lateinit property binding has not been initialized");
    }

    /**
     * Only inflates the layout, with attachToRoot false because the fragment manager adds the view
     * itself; all wiring happens in onViewCreated.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_flash_card_config, container, false);
    }
}
