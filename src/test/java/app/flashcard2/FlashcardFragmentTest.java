/*
 * Robolectric tests that drive the app from the main screen to a flash-card deck. Setup starts a
 * local translation server, resets shared speech and storage state, and saves three words to My
 * words. It then configures the deck on the flash-cards tab and builds the deck activity from the
 * intent the main screen fired. The tests act on card fragments found through the pager's adapter
 * and check shadow speech output, the stored word and the started details activity. Background
 * work is waited for with await.
 */
package app.flashcard2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestScreens.await;
import static testsupport.TestScreens.idle;
import static testsupport.TestScreens.off;
import static testsupport.TestScreens.saved;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.flashcard.WordLevel;
import app.model.WordDefinition;
import app.repo.AddToMyWordsWork;
import app.repo.BackupDualRepository;
import app.repo.ContextBackupRepository;
import app.util2.UsSpeaker;
import app.util2.UkSpeaker;
import app.util2.PreferenceManager;
import app.viewmodel.MyWordViewModel;

import bindings.FlashCardsConfigFragmentBinding;

import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;
import com.us.easyenglish.R;
import com.us.easyenglish.room.database.Backup;
import com.us.easyenglish.ui.activities.FlashCardAcitivty;
import com.us.easyenglish.ui.activities.MainActivity;
import com.us.easyenglish.ui.activities.WordDetailsActivity;
import com.us.easyenglish.ui.fragments.FlashCardsConfigFragment;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import storage.RealmHolder;
import translationserver.TranslationServer;

/** F3: a card of the deck: flip, definitions, translation, speech, favourite, level, details, next card. */
@RunWith(RobolectricTestRunner.class)
public class FlashcardFragmentTest {
    /**
     * Local server that answers translation requests; started in setup and stopped after every
     * test.
     */
    private HttpServer server;
    /**
     * The repository used to add the words and read them back.
     */
    private BackupDualRepository repository;
    /**
     * The flash-card activity under test, built from the main screen's start intent.
     */
    private FlashCardAcitivty deck;

    @Before
    public void openADeckOfMyWords() throws Exception {
        server = TranslationServer.start();
        // The static Realm and speech engines are cleared, so the main activity built below makes
        // fresh ones for this test, whose init listeners are then fired.
        RealmHolder.realm = null;
        UsSpeaker.tts = null;
        UkSpeaker.tts = null;
        // The repository is one for the whole process: cards of decks that earlier tests left open
        // must not hear this deck's auto-play switch.
        ((ContextBackupRepository) ContextBackupRepository.FACTORY.create(RuntimeEnvironment.getApplication()))
                .isLoading = new MutableLiveData<>(Boolean.FALSE);
        // The shadow engine reports only registered locales as available, so both accents are
        // registered before the speakers set them.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The speech engines report that they are ready, as a device's engine does.
        shadowOf(UsSpeaker.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(UkSpeaker.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Spanish is the target language, matched by the "perro" translation the tests expect.
        PreferenceManager.get(main).setLanguage("es");
        // Clears every table, so each test starts with no saved words or history.
        off(() -> {
            Backup.instance.clearAllTables();
            return null;
        });
        repository = new ViewModelProvider(main).get(MyWordViewModel.class).repository;
        // Each word is added in the repository's scope and awaited before the next, so all three
        // are stored before the deck is configured.
        for (String word : new String[]{"dog", "cat", "fox"}) {
            BuildersKt.launch(repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new AddToMyWordsWork(repository, word, null));
            await(() -> saved(repository, word) != null);
        }

        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // Lets the tab switch create the flash-card setup fragment before it is searched for.
        idle();
        FlashCardsConfigFragmentBinding setUp = null;
        // The setup fragment is found among the main screen's fragments so its binding can be
        // reached.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FlashCardsConfigFragment) {
                setUp = ((FlashCardsConfigFragment) fragment).getBinding();
            }
        }
        // These clicks choose the deck's source, the card face, the US accent and translation
        // before Go is pressed.
        setUp.sourceToggle.getChildAt(1).performClick();
        main.findViewById(R.id.chipWord).performClick();
        main.findViewById(R.id.chipUs).performClick();
        setUp.switchEnableTranslation.performClick();
        setUp.fabGo.performClick();
        // Robolectric records the started intent instead of starting the activity, so the deck is
        // built from it by hand.
        Intent go = shadowOf(main).getNextStartedActivity();
        deck = Robolectric.buildActivity(FlashCardAcitivty.class, go).setup().get();
        // Waits until the pager has made the first card's fragment.
        await(() -> card(0) != null);
    }

    @After
    public void stopServer() {
        // stop(0) closes the server at once, without waiting for exchanges in progress.
        server.stop(0);
    }

    private ViewPager pager() {
        return (ViewPager) deck.getBinding().content.viewPager;
    }

    /** The card fragment of a page, once the pager has made it. */
    private FlashcardFragment card(int page) {
        // Null until the deck has set its adapter, which await reads as not ready yet.
        if (pager().getAdapter() == null) {
            return null;
        }
        // Cards are matched by word title rather than by position in the fragment manager.
        String word = ((app.adapter.WordPagerAdapter) pager().getAdapter()).words.get(page).getTitle();
        for (Fragment fragment : deck.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FlashcardFragment && word.equals(((FlashcardFragment) fragment).word)) {
                return (FlashcardFragment) fragment;
            }
        }
        // Also null when the page's fragment has been dropped, which the first test uses to detect
        // a discarded page.
        return null;
    }

    private static String spoken(TextToSpeech engine) {
        // The last text passed to the shadow engine's speak call.
        return shadowOf(engine).getLastSpokenText();
    }

    private static boolean hasCard(FlashcardFragment card, String title, String text) {
        // cardList is filled in later, so null means not loaded yet.
        if (card.cardList == null) {
            return false;
        }
        for (WordDefinition definition : card.cardList) {
            // Matches a definition group by exact title and a lowercase substring of its joined
            // words, e.g. title "Noun" containing "domesticated".
            if (definition.title.equals(title) && definition.joinedWords.toLowerCase(Locale.ROOT).contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void cardFlipsSpeaksSavesAndOpensDetails() throws Exception {
        // The first page shows the first word added in setup.
        FlashcardFragment dog = card(0);
        assertEquals("dog", dog.getBinding().front.title.getText().toString());
        // Auto-play of the word for the card on show.
        assertEquals("dog", spoken(UsSpeaker.tts));

        // The back holds the definitions and, with translation on, the translation from the server.
        await(() -> hasCard(dog, "Noun", "domesticated"));
        await(() -> hasCard(dog, "translations", "perro"));
        // A click on the flip view turns the card to its back.
        dog.getBinding().flipView.performClick();
        assertEquals(EasyFlipView.FlipState.BACK_SIDE, dog.getBinding().flipView.getCurrentFlipState());
        RecyclerView definitions = (RecyclerView) dog.getBinding().back.definitions;
        // The back's list shows one row for each definition group.
        assertEquals(dog.cardList.size(), definitions.getAdapter().getItemCount());

        ((View) dog.getBinding().back.speakUs).performClick();
        // Speaking the back reads the whole card list in its string form.
        assertEquals(dog.cardList.toString(), spoken(UsSpeaker.tts));
        ((View) dog.getBinding().back.speakUk).performClick();
        assertEquals(dog.cardList.toString(), spoken(UkSpeaker.tts));
        ((View) dog.getBinding().front.speakUk).performClick();
        // The front's UK button speaks only the word.
        assertEquals("dog", spoken(UkSpeaker.tts));

        // A saved word shows its favourite toggle and its level; both are saved.
        ToggleButton favourite = (ToggleButton) dog.getBinding().front.fav;
        // The favourite toggle stays hidden until the card has found the word among the saved
        // words.
        await(() -> favourite.getVisibility() == View.VISIBLE);
        // A newly added word starts at level 1.
        assertTrue(dog.getBinding().chipLevel1.isChecked());
        favourite.performClick();
        // The save runs in the background, so the stored word is polled.
        await(() -> saved(repository, "dog").getFavourite());
        dog.getBinding().chipLevel3.performClick();
        await(() -> saved(repository, "dog").getLevel() == WordLevel.LEVEL_3);
        // Changing the level keeps the favourite set just before.
        assertTrue(saved(repository, "dog").getFavourite());

        ((View) dog.getBinding().front.search).performClick();
        // The search button starts word details with the word in the "word" extra.
        Intent details = shadowOf(deck).getNextStartedActivity();
        assertEquals(WordDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("dog", details.getStringExtra("word"));

        // Shown again after its page was dropped, the card takes favourite and level from the stored word.
        pager().setCurrentItem(2, false);
        await(() -> card(0) == null);
        pager().setCurrentItem(0, false);
        // The new card has no state from the old fragment, so favourite and level must come from
        // storage.
        await(() -> card(0) != null && card(0).getBinding().front.fav.getVisibility() == View.VISIBLE);
        assertTrue(card(0).getBinding().front.fav.isChecked());
        assertTrue(card(0).getBinding().chipLevel3.isChecked());
        assertTrue(saved(repository, "dog").getFavourite());
        assertEquals(WordLevel.LEVEL_3, saved(repository, "dog").getLevel());
    }

    @Test
    public void autoPlaySpeaksTheWordThenItsDefinitionsThenTurnsToTheNextCard() throws Exception {
        FlashcardFragment dog = card(0);
        await(() -> hasCard(dog, "Noun", "domesticated") && hasCard(dog, "translations", "perro"));
        // Turns on auto-play for the whole deck.
        deck.getBinding().switchAutoPlay.performClick();
        idle();

        // Auto-play goes on through the deck: the pager may already be past the second card.
        await(() -> pager().getCurrentItem() >= 1);
        // Before moving on, the first card was flipped and its definitions were spoken.
        assertEquals(EasyFlipView.FlipState.BACK_SIDE, dog.getBinding().flipView.getCurrentFlipState());
        assertTrue(shadowOf(UsSpeaker.tts).getSpokenTextList().contains(dog.cardList.toString()));
        // The next card's word is spoken after the turn.
        await(() -> shadowOf(UsSpeaker.tts).getSpokenTextList().contains("cat"));
    }
}
