/*
 * Drives the flash-card set-up tab of MainActivity as a user would and checks the FlashcardConfig
 * that the Go button puts in the "CONFIG" extra of the intent starting FlashCardAcitivty. The
 * activity is built in night mode and the third tab is selected. The main looper is then idled so
 * the tab's fragment is attached, and the fragment is found among the activity's fragments. Most
 * controls are reached through its view binding, and a few chips through the activity by id. Go is
 * pressed twice: the second run, after most choices are undone, shows that each toggle flips back
 * and that the source decides whether levels are read.
 */
package com.us.easyenglish.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import app.flashcard.AutoPlayMode;
import app.flashcard.FlashcardConfig;
import app.flashcard.FlashcardSource;
import app.flashcard.SoundLocale;
import app.flashcard.WordLevel;

import bindings.FlashCardsConfigFragmentBinding;

import com.google.android.material.tabs.TabLayout;
import com.us.easyenglish.R;
import com.us.easyenglish.ui.activities.FlashCardAcitivty;
import com.us.easyenglish.ui.activities.MainActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The flash-card set-up tab builds the deck options and Go starts the deck. */
@RunWith(RobolectricTestRunner.class)
public class FlashCardsConfigFragmentTest {

    @Test
    public void setUpChoicesGoIntoTheConfigThatGoStarts() {
        // Set before the activity is built, so the activity is created in night mode from the
        // start rather than recreated when the mode changes under it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // Selecting the tab only queues the fragment change; idling the main looper runs it, so
        // the config fragment is among the fragment manager's fragments below.
        shadowOf(Looper.getMainLooper()).idle();
        // Stays null if no attached fragment is a FlashCardsConfigFragment, and getBinding below
        // then throws; with several matches the last one wins.
        FlashCardsConfigFragment config = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FlashCardsConfigFragment) {
                config = (FlashCardsConfigFragment) fragment;
            }
        }
        FlashCardsConfigFragmentBinding ui = config.getBinding();
        // Before any choice the card count is 10 and the My-words panel is hidden, the same as
        // after choosing Top 20k below.
        assertEquals("10", ui.seekbarNumerOfCards.getBubbleText());
        assertEquals(View.GONE, ui.myWordSettings.getVisibility());

        // The source toggle: "My words" shows its levels and favourites, "Top 20k" hides them.
        ui.sourceToggle.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, ui.myWordSettings.getVisibility());
        ui.sourceToggle.getChildAt(0).performClick();
        assertEquals(View.GONE, ui.myWordSettings.getVisibility());
        ui.sourceToggle.getChildAt(1).performClick();

        // "All" and the single levels exclude each other.
        assertTrue(ui.chipAll.isChecked());
        // Picking single levels while All is checked unchecks All.
        ui.chipLevel2.performClick();
        ui.chipLevelMastered.performClick();
        assertFalse(ui.chipAll.isChecked());
        // Checking All again clears every single level.
        ui.chipAll.performClick();
        assertTrue(ui.chipAll.isChecked());
        assertFalse(ui.chipLevel2.isChecked() || ui.chipLevelMastered.isChecked());
        // This tap unchecks All, leaving only the two levels tapped next.
        ui.chipAll.performClick();
        ui.chipLevel3.performClick();
        ui.chipLevel1.performClick();

        // The bubble shows 105 at the middle and 200 at the end, consistent with a linear range
        // from 10 to 200: 10 + 0.5 × 190 = 105.
        ui.seekbarNumerOfCards.setPosition(0.5f);
        assertEquals("105", ui.seekbarNumerOfCards.getBubbleText());
        // Word and definition together give AutoPlayMode.BOTH; tapping definition again in the
        // second round leaves WORD.
        activity.findViewById(R.id.chipWord).performClick();
        activity.findViewById(R.id.chipDefination).performClick();
        // US here gives SoundLocale.EN_US; UK in the second round gives EN_UK.
        activity.findViewById(R.id.chipUs).performClick();
        // After this tap the favourites list holds only TRUE, and because chipNotFav is not tapped
        // again, it still does in the second round.
        activity.findViewById(R.id.chipNotFav).performClick();
        // Each tap flips a switch, so these turn translation and shuffle on and the same taps
        // below turn them off.
        ui.switchEnableTranslation.performClick();
        ui.switchShuffle.performClick();
        ui.fabGo.performClick();

        // getNextStartedActivity removes the intent it returns, so the read after the second Go
        // sees only that deck.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlashCardAcitivty.class.getName(), started.getComponent().getClassName());
        FlashcardConfig deck = (FlashcardConfig) started.getSerializableExtra("CONFIG");
        assertEquals(FlashcardSource.MY_WORDS, deck.source);
        // EnumSet.copyOf turns the level collection into a set, so the order in which the levels
        // were tapped does not matter.
        assertEquals(EnumSet.of(WordLevel.LEVEL_1, WordLevel.LEVEL_3), EnumSet.copyOf(deck.wordLevel));
        assertEquals(105, deck.numberOfCards);
        assertEquals(AutoPlayMode.BOTH, deck.autoPlayAudio);
        assertEquals(SoundLocale.EN_US, deck.soundLocale);
        assertEquals(Collections.singletonList(Boolean.TRUE), deck.favourites);
        assertTrue(deck.showTranslation && deck.shuffle);

        // Back on "Top 20k" with the other choices undone: the levels are not read.
        ui.sourceToggle.getChildAt(0).performClick();
        ui.seekbarNumerOfCards.setPosition(1f);
        activity.findViewById(R.id.chipDefination).performClick();
        activity.findViewById(R.id.chipUk).performClick();
        ui.switchEnableTranslation.performClick();
        ui.switchShuffle.performClick();
        ui.fabGo.performClick();
        deck = (FlashcardConfig) shadowOf(activity).getNextStartedActivity().getSerializableExtra("CONFIG");
        assertEquals(FlashcardSource.TOP_20K, deck.source);
        // Checked with isEmpty because EnumSet.copyOf throws on an empty collection that is not an
        // EnumSet.
        assertTrue(deck.wordLevel.isEmpty());
        assertEquals(200, deck.numberOfCards);
        assertEquals(AutoPlayMode.WORD, deck.autoPlayAudio);
        assertEquals(SoundLocale.EN_UK, deck.soundLocale);
        assertFalse(deck.showTranslation || deck.shuffle);
        assertEquals(Arrays.asList(Boolean.TRUE), deck.favourites);
    }
}
