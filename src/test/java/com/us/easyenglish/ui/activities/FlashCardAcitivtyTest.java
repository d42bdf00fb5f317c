/*
 * Before each test, the main screen is started with empty Room tables and the static Realm holder
 * set to null. The third tab is selected, and the binding of its flash-card set-up fragment is
 * kept. deck() taps that fragment's Go button, builds the deck activity from the started intent,
 * waits for the pager's adapter and reads the adapter's word titles. The set-up binding is shared:
 * a chip or switch clicked in one step stays on for every later deck() call in the same test, so
 * the order of clicks decides each expected deck.
 */
package com.us.easyenglish.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestScreens.await;
import static testsupport.TestScreens.idle;
import static testsupport.TestScreens.off;
import static testsupport.TestScreens.saved;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.adapter.WordPagerAdapter;
import app.flashcard.WordLevel;
import app.repo.AddToMyWordsWork;
import app.repo.BackupDualRepository;
import app.viewmodel.BaseWordViewModel;
import app.viewmodel.MyWordViewModel;

import bindings.FlashCardsConfigFragmentBinding;

import com.google.android.material.tabs.TabLayout;
import com.us.easyenglish.R;
import com.us.easyenglish.realm.realmmodel.BaseWord;
import com.us.easyenglish.room.database.Backup;
import com.us.easyenglish.room.entities.MyWord;
import com.us.easyenglish.ui.fragments.FlashCardsConfigFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import storage.RealmHolder;

/** The deck that the set-up tab's Go starts, from Top 20k or from My words. */
@RunWith(RobolectricTestRunner.class)
public class FlashCardAcitivtyTest {
    private MainActivity main;
    private FlashCardsConfigFragmentBinding setUp;

    @Before
    public void startTheSetUpTab() throws Exception {
        // The holder is a static field, so without this reset a value left by an earlier test in
        // the process would carry over into this main screen.
        RealmHolder.realm = null;
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Room refuses to run clearAllTables on the main thread, so the call is made through off.
        off(() -> {
            Backup.instance.clearAllTables();
            return null;
        });
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        idle();
        // If no FlashCardsConfigFragment is attached, setUp stays null and each test fails on its
        // first click.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FlashCardsConfigFragment) {
                setUp = ((FlashCardsConfigFragment) fragment).getBinding();
            }
        }
    }

    /** Taps Go, opens the deck it starts and returns the titles of its pages. */
    private List<String> deck() throws Exception {
        setUp.fabGo.performClick();
        Intent go = shadowOf(main).getNextStartedActivity();
        // Building the deck from the started intent passes on whatever the set-up fragment put in
        // it.
        FlashCardAcitivty deck = Robolectric.buildActivity(FlashCardAcitivty.class, go).setup().get();
        ViewPager pager = (ViewPager) deck.getBinding().content.viewPager;
        // The adapter is not set yet when setup() returns, so the titles are read only after await
        // sees it.
        await(() -> pager.getAdapter() != null);
        List<String> titles = new ArrayList<>();
        for (BaseWord word : ((WordPagerAdapter) pager.getAdapter()).words) {
            titles.add(word.getTitle());
        }
        // Checks that the adapter's word list and its page count agree, so the titles are exactly
        // the pages shown.
        assertEquals(titles.size(), pager.getAdapter().getCount());
        return titles;
    }

    @Test
    public void topWordsAreDealtInOrderOrShuffled() throws Exception {
        // With default settings the deck is the first ten Top words, in order.
        assertEquals(Arrays.asList("the", "be", "and", "of", "a", "in", "to", "have", "it", "good"), deck());

        setUp.switchShuffle.performClick();
        // Slider position 0.05 gives 19 cards, as asserted below. The shuffled cards are checked
        // only for belonging to the 29 known words, not for any order.
        setUp.seekbarNumerOfCards.setPosition(0.05f);
        List<String> shuffled = deck();
        assertEquals(19, shuffled.size());
        List<String> top = Arrays.asList("the", "be", "and", "of", "a", "in", "to", "have", "it", "good", "word",
                "water", "house", "book", "friend", "learn", "big", "small", "happy", "run", "walk", "dog", "cat",
                "hello", "fast", "slow", "beautiful", "translate", "English");
        assertTrue(top.containsAll(shuffled));
    }

    @Test
    public void myWordsAreDealtByLevelAndFavourite() throws Exception {
        BackupDualRepository repository = new ViewModelProvider(main).get(MyWordViewModel.class).repository;
        // Each add is launched on the repository's scope and awaited until the word is saved, so
        // dog, cat and book are stored in that order.
        for (String word : new String[]{"dog", "cat", "book"}) {
            BuildersKt.launch(repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new AddToMyWordsWork(repository, word, null));
            await(() -> saved(repository, word) != null);
        }
        MyWord cat = saved(repository, "cat");
        // Only cat is made favourite and level 2, which gives each later filter a different
        // answer.
        cat.setFavourite(true);
        cat.setLevel(WordLevel.LEVEL_2);
        new BaseWordViewModel(main.getApplication()).insertWord(cat);
        await(() -> saved(repository, "cat").getFavourite());

        // Child 1 of the source toggle switches the deck from Top words to My words.
        setUp.sourceToggle.getChildAt(1).performClick();
        assertEquals(Arrays.asList("dog", "cat", "book"), deck());

        setUp.chipLevel2.performClick();
        assertEquals(Arrays.asList("cat"), deck());
        // From here on, cat, the only favourite, is left out of both later decks: level 2 alone
        // becomes empty, and all levels give dog and book.
        main.findViewById(R.id.chipFav).performClick();
        assertTrue(deck().isEmpty());

        setUp.chipAll.performClick();
        setUp.switchShuffle.performClick();
        // Compared as sets, because shuffling makes the order unpredictable.
        assertEquals(new HashSet<>(Arrays.asList("dog", "book")), new HashSet<>(deck()));
    }
}
