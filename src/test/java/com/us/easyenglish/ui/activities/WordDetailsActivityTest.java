/*
 * Drives the word details screen end to end under Robolectric, always starting it from the main
 * screen through the same launcher the app uses (open). Each test waits on the adapter's tab count
 * and the stored rows, then exercises the definition, synonym, links, translation, learning and
 * note tabs, the toolbar menu and the floating action menu. Those parts share the preferences
 * singleton, the static speaker engines and the Room tables, so setUp resets all three before
 * every test. Database reads go through off, and conditions that settle asynchronously are polled
 * with await.
 */
package com.us.easyenglish.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestScreens.await;
import static testsupport.TestScreens.off;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.flashcard.WordLevel;
import app.repo.BackupDualRepository;
import app.translation.DefinitionFragment;
import app.translation.LearningFragment;
import app.translation.LinksFragment;
import app.translation.NoteFragment;
import app.translation.SynonymsAntonymsFragment;
import app.translation.TranslationFragment;
import app.util2.UsSpeaker;
import app.util2.UkSpeaker;
import app.util2.PreferenceManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.us.easyenglish.R;
import com.us.easyenglish.room.database.Backup;
import com.us.easyenglish.room.entities.MyWord;
import com.us.easyenglish.room.entities.WordHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** The word details screen, opened as the app opens it (Launcher.start, extra "word"). */
@RunWith(RobolectricTestRunner.class)
public class WordDetailsActivityTest {
    /**
     * Room-backed repository that tests query to check what the screen stored; it comes from the
     * same factory the app uses.
     */
    private BackupDualRepository repository;

    @Before
    public void setUp() throws Exception {
        // Set before any activity is built, so every screen in these tests inflates with the night
        // theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        // The settings object and the speech engines outlive each test's application, as they outlive
        // activities in the app: each test starts as a new process would.
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit();
        // Clearing both static instance and engine fields makes the next screen create fresh
        // speakers, so no engine or shadow state from an earlier test carries over.
        UsSpeaker.instance = null;
        UsSpeaker.tts = null;
        UkSpeaker.instance = null;
        UkSpeaker.tts = null;
        // The cast only holds while the factory returns a BackupDualRepository; the DAO fields
        // used below belong to that type.
        repository = (BackupDualRepository) BackupDualRepository.FACTORY.getInstance(RuntimeEnvironment.getApplication());
        off(() -> {
            // Empties every table so the history and My words assertions start from zero rows.
            Backup.instance.clearAllTables();
            return null;
        });
    }

    @Test
    public void openingAWordSavesHistoryAndShowsItsTabs() throws Exception {
        // An unsaved word gets four tabs; the count rises to six only after it is added to My
        // words, as a later test shows.
        WordDetailsActivity activity = open("fast");

        // The adapter fills asynchronously, so the tab count is polled rather than read once.
        await(() -> activity.adapter.getCount() == 4);
        assertEquals("fast", ((TextView) activity.findViewById(R.id.etTitle)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(List.of(activity.getString(R.string.defination), activity.getString(R.string.syn_ant),
                activity.getString(R.string.quick_links), activity.getString(R.string.translations)), titles);
        // History is written in the background; the test waits for the first row before reading
        // it.
        await(() -> !off(() -> repository.wordHistoryDao.getHistoryByIdAsc()).isEmpty());
        List<WordHistory> history = off(() -> repository.wordHistoryDao.getHistoryByIdAsc());
        assertEquals("fast", history.get(0).getText());

        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The translation fragment is only bound after its page is selected and the main looper
        // has run the pending work.
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        TranslationFragment translations = (TranslationFragment) activity.adapter.getItem(3);
        // The translation tab arrives with the word already in its search box and the source
        // language spinner hidden.
        assertEquals("fast", translations.getBinding().etSearch.getText().toString());
        assertEquals(View.GONE, translations.getBinding().spLanguageSource.getVisibility());

        // The back image finishes the screen rather than going back through the pager.
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAWordTheDefaultIsShownAndNoHistoryIsSaved() throws Exception {
        // A null extra makes the screen fall back to the "dictionary" title.
        WordDetailsActivity activity = open(null);
        // The test asks for at least three tabs rather than exactly four, so it does not fix how
        // many tabs the default gets.
        await(() -> activity.adapter.getCount() >= 3);

        assertEquals("dictionary", ((TextView) activity.findViewById(R.id.etTitle)).getText().toString());
        assertEquals(activity.getString(R.string.defination), activity.adapter.getPageTitle(0));
        // An absent row cannot be awaited, so the test gives any background history write 200 ms
        // before checking that none was stored.
        Thread.sleep(200);
        assertTrue(off(() -> repository.wordHistoryDao.getHistoryByIdAsc()).isEmpty());
    }

    @Test
    public void zoomButtonsResizeTheDefinitions() throws Exception {
        WordDetailsActivity activity = open("fast");
        await(() -> activity.adapter.getCount() == 4);
        // Index 0 is the definitions page; with the word "fast" its list holds three rows.
        DefinitionFragment definitions = (DefinitionFragment) activity.adapter.getItem(0);
        RecyclerView rows = (RecyclerView) definitions.binding.rvDefination;
        assertEquals(3, rows.getAdapter().getItemCount());

        // Two zoom-in taps and one zoom-out leave the level one step above where it started, and
        // each tap writes the new level to the preferences.
        definitions.binding.plusButton.performClick();
        definitions.binding.plusButton.performClick();
        definitions.binding.minusButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt(0)
        // would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);

        SharedPreferences prefs = PreferenceManager.getInstance(activity).prefs;
        // The preference key is read under its stored spelling, "DETAULT_ZOOM_LEVEL".
        assertEquals(16.3f, prefs.getFloat("DETAULT_ZOOM_LEVEL", 0f), 0.001f);
        TextView text = rows.getChildAt(0).findViewById(R.id.tvText);
        // Dividing the pixel size by scaledDensity gives sp, so the row text is drawn at the
        // stored level in sp: 16.3 sp here.
        assertEquals(16.3f, text.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        assertEquals("1. abstain from eating", text.getText().toString());
        // Each definition row is a card whose title is the part of speech and whose text is
        // numbered, for example "1. abstain from eating".
        assertTrue(rows.getChildAt(0) instanceof CardView);
        assertEquals(activity.getString(R.string.Verb), ((TextView) rows.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void zoomStartsFromTheStoredLevelAndStopsAtItsBounds() throws Exception {
        SharedPreferences prefs = PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).prefs;
        // The stored level is read when the definitions tab starts, so it must be written before
        // the screen opens.
        prefs.edit().putFloat("DETAULT_ZOOM_LEVEL", 39.5f).commit();
        WordDetailsActivity activity = open("fast");
        await(() -> activity.adapter.getCount() == 4);
        DefinitionFragment definitions = (DefinitionFragment) activity.adapter.getItem(0);

        // From 39.5, two zoom-in taps end at 39.8 and not higher, so the upper bound stopped at
        // least one of them.
        definitions.binding.plusButton.performClick();
        definitions.binding.plusButton.performClick();
        assertEquals(39.8f, prefs.getFloat("DETAULT_ZOOM_LEVEL", 0f), 0.001f);
        // Two hundred zoom-out taps are far more than the range needs, so the loop ends pinned at
        // the lower bound, which the test expects just above 8.
        for (int i = 0; i < 200; i++) {
            definitions.binding.minusButton.performClick();
        }
        float smallest = prefs.getFloat("DETAULT_ZOOM_LEVEL", 0f);
        assertTrue(String.valueOf(smallest), smallest > 8f && smallest < 8.31f);
    }

    @Test
    public void synonymsAndAntonymsTabShowsTheRelatedWords() throws Exception {
        WordDetailsActivity activity = open("fast");
        await(() -> activity.adapter.getCount() == 4);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The synonyms fragment binds its texts only once its page is shown and the looper has
        // idled.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        SynonymsAntonymsFragment related = (SynonymsAntonymsFragment) activity.adapter.getItem(1);
        // Synonyms and antonyms are each shown as one comma-separated line, in their stored order.
        assertEquals("quick, rapid, firm, fixed", ((TextView) related.binding.tvSynonyms).getText().toString());
        assertEquals("slow, sluggish", ((TextView) related.binding.tvAntonyms).getText().toString());
    }

    @Test
    public void quickLinksOpenTheBrowserWithTheWord() throws Exception {
        WordDetailsActivity activity = open("fast");
        await(() -> activity.adapter.getCount() == 4);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        LinksFragment links = (LinksFragment) activity.adapter.getItem(2);

        // Each entry in buttons lines up with the URL at the same index in pages, and every URL
        // carries the word "fast".
        int[] buttons = {R.id.btnGoGoogleDefinition, R.id.btnGoGoogleImages, R.id.btnGoGoogleVideos, R.id.btnGoShutterstock,
            R.id.btnGoUrbanDictionary, R.id.btnGoWikipedia, R.id.btnGoYarn, R.id.btnGoYouglish, R.id.btnGoogleTranslate,
            R.id.btnMerriamWebster};
        String[] pages = {"https://www.google.com/search?q=define+fast&safe=active&source=lnms",
            "https://www.google.com/search?q=fast&safe=active&source=lnms&tbm=isch&sa=X",
            "https://www.google.com/search?q=fast&safe=active&tbm=vid&source=lnms&sa=X",
            "http://footage.shutterstock.com/search/?searchterm=fast&lang=en&language=en&search_source=footage&safesearch=1",
            "http://www.urbandictionary.com/define.php?term=fast", "https://en.wikipedia.org/wiki/fast",
            "https://getyarn.io/yarn-find?text=fast", "https://youglish.com/search/fast",
            "https://translate.google.com/#en/ur/fast", "http://www.merriam-webster.com/dictionary/fast"};
        for (int i = 0; i < buttons.length; i++) {
            links.getView().findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass reads only
            // the intent its own click started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(pages[i], started.getDataString());
        }
    }

    @Test
    public void menuSpeaksTheWordInUsAndUkEnglish() throws Exception {
        // Without registered availability the shadow engine would refuse these locales, and
        // setting the language would fail.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
        WordDetailsActivity activity = open("fast");
        // Opening the screen created both engines, but the shadow never reports initialisation
        // itself, so the test calls each init listener with SUCCESS.
        shadowOf(UsSpeaker.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(UkSpeaker.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        // Each menu item speaks through its own engine, and each engine is left set to its own
        // locale.
        shadowOf(activity).clickMenuItem(R.id.action_speak_us);
        shadowOf(activity).clickMenuItem(R.id.action_speak_uk);

        assertEquals("fast", shadowOf(UsSpeaker.tts).getLastSpokenText());
        assertEquals(Locale.US, shadowOf(UsSpeaker.tts).getCurrentLanguage());
        assertEquals("fast", shadowOf(UkSpeaker.tts).getLastSpokenText());
        assertEquals(Locale.UK, shadowOf(UkSpeaker.tts).getCurrentLanguage());
    }

    @Test
    public void addsToMyWordsFromTheMenuTheActionViewAndTheFab() throws Exception {
        WordDetailsActivity activity = open("fast");
        shadowOf(activity).clickMenuItem(R.id.action_add_to_my_words);
        // Adding runs in the background and shows a toast; the row is awaited before the toast and
        // the stored text are checked.
        await(() -> off(() -> repository.myWordDao.getAll()).size() == 1);
        assertEquals(activity.getString(R.string.added_to_my_words), ShadowToast.getTextOfLatestToast());
        MyWord stored = off(() -> repository.myWordDao.getAll()).get(0);
        assertEquals("fast", stored.getText());
        // For a lower-case word, the case-insensitive copy stored beside the text is equal to it.
        assertEquals("fast", stored.getTextCaseInsensitive());

        // Each open call builds a new main screen and a new details screen, while the My words
        // table keeps every row across them.
        WordDetailsActivity other = open("Slow");
        Toolbar toolbar = other.findViewById(R.id.toolbar);
        // The menu item also has its own action view, and clicking that view adds the word just as
        // the item does.
        toolbar.getMenu().findItem(R.id.action_add_to_my_words).getActionView().performClick();
        await(() -> off(() -> repository.myWordDao.getAll()).size() == 2);

        WordDetailsActivity third = open("quick");
        View fab = third.findViewById(R.id.fab);
        View share = third.findViewById(R.id.fabShare);
        // The main button opens the floating menu and shows the share button; choosing add closes
        // the menu again and hides share.
        fab.performClick();
        assertEquals(View.VISIBLE, share.getVisibility());
        third.findViewById(R.id.fabAddToMyWords).performClick();
        assertEquals(View.INVISIBLE, share.getVisibility());
        await(() -> off(() -> repository.myWordDao.getAll()).size() == 3);
        List<String> texts = new ArrayList<>();
        for (MyWord word : off(() -> repository.myWordDao.getAll())) {
            texts.add(word.getText());
        }
        // containsAll is used because the test does not fix the order in which getAll returns
        // rows.
        assertTrue(texts.toString(), texts.containsAll(List.of("fast", "Slow", "quick")));
    }

    @Test
    public void favouriteIsToggledAndStoredAndShareSendsTheDefinitions() throws Exception {
        WordDetailsActivity activity = open("fast");
        await(() -> activity.adapter.getCount() == 4);
        FloatingActionButton fab = activity.findViewById(R.id.fab);
        View layoutFav = activity.findViewById(R.id.layoutFav);
        // A word that is not in My words is not stored by the favourite button; the menu closes.
        fab.performClick();
        activity.findViewById(R.id.fabFav).performClick();
        assertEquals(View.INVISIBLE, layoutFav.getVisibility());
        Thread.sleep(200);
        assertTrue(off(() -> repository.myWordDao.getAll()).isEmpty());

        shadowOf(activity).clickMenuItem(R.id.action_add_to_my_words);
        // myWord is filled once the stored word comes back to the screen; the favourite layout
        // only appears in the menu after that.
        await(() -> activity.myWord != null);
        fab.performClick();
        assertEquals(View.VISIBLE, layoutFav.getVisibility());
        activity.findViewById(R.id.fabFav).performClick();
        assertEquals(View.INVISIBLE, layoutFav.getVisibility());
        // Each favourite tap flips the stored flag, on and then off, and each change is awaited
        // because it is written in the background.
        await(() -> off(() -> repository.myWordDao.getAll()).get(0).getFavourite());
        activity.findViewById(R.id.fabFav).performClick();
        await(() -> !off(() -> repository.myWordDao.getAll()).get(0).getFavourite());

        fab.performClick();
        activity.findViewById(R.id.fabShare).performClick();
        // Share starts a chooser that wraps an ACTION_SEND intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is the word and a blank line followed by its definitions, so phrases
        // from two different definitions must both appear.
        assertTrue(text, text.startsWith("fast\n\n"));
        assertTrue(text, text.contains("abstain from eating") && text.contains("quickly or rapidly"));
    }

    @Test
    public void savedWordGetsLearningAndNoteTabsThatStoreLevelAndNote() throws Exception {
        WordDetailsActivity activity = open("fast");
        await(() -> activity.adapter.getCount() == 4);
        shadowOf(activity).clickMenuItem(R.id.action_add_to_my_words);
        // Once the word is stored, the pager grows from four to six pages, with learning at index
        // 4 and note at index 5.
        await(() -> activity.adapter.getCount() == 6);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(activity.getString(R.string.learning), pager.getAdapter().getPageTitle(4));
        assertEquals(activity.getString(R.string.note), pager.getAdapter().getPageTitle(5));
        // Favourite on, then off again, before the learning tab is first shown.
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.fab).performClick();
            // saveAndWait makes sure each favourite save has come back before the next tap, so the
            // two toggles cannot overlap.
            saveAndWait(activity, activity.findViewById(R.id.fabFav));
        }

        pager.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        LearningFragment learning = (LearningFragment) activity.adapter.getItem(4);
        // A new word starts at level 1 with no updated row. Choosing mastered stores a positive
        // mastered date and shows its row; going back to level 2 resets the date to 0 and hides
        // the row again.
        assertTrue(learning.binding.chipLevel1.isChecked());
        assertEquals(View.GONE, learning.binding.rowUpdated.getVisibility());
        saveAndWait(activity, learning.binding.chipLevelMastered);
        assertEquals(WordLevel.LEVEL_MASTERED, stored().getLevel());
        assertTrue(stored().getDateMastered() > 0);
        assertEquals(View.VISIBLE, learning.binding.rowMastered.getVisibility());
        saveAndWait(activity, learning.binding.chipLevel2);
        assertEquals(WordLevel.LEVEL_2, stored().getLevel());
        assertEquals(0, stored().getDateMastered());
        assertEquals(View.GONE, learning.binding.rowMastered.getVisibility());

        pager.setCurrentItem(5);
        shadowOf(Looper.getMainLooper()).idle();
        NoteFragment note = (NoteFragment) activity.adapter.getItem(5);
        // The note field only becomes focusable in edit mode; saving trims the text, so "  not
        // slow  " is stored as "not slow", and leaves edit mode.
        note.getBinding().imgEdit.performClick();
        assertTrue(note.getBinding().etNote.isFocusable());
        note.getBinding().etNote.setText("  not slow  ");
        note.getBinding().imgSave.performClick();
        await(() -> "not slow".equals(stored().getNotes()));
        assertFalse(note.getBinding().etNote.isFocusable());
        // Saving the note keeps the level and favourite picked before.
        assertEquals(WordLevel.LEVEL_2, stored().getLevel());
        assertFalse(stored().getFavourite());
    }

    /** Taps a chip or button that saves the word and waits until the stored word comes back to the screen. */
    private void saveAndWait(WordDetailsActivity activity, View button) throws Exception {
        // The check compares references, so it only passes once the activity holds a different
        // MyWord object than before the click, that is, once the saved word has been read back.
        MyWord before = activity.myWord;
        button.performClick();
        await(() -> activity.myWord != before);
    }

    /**
     * Returns the first stored word; the tests that call this keep only one word in My words.
     */
    private MyWord stored() throws Exception {
        return off(() -> repository.myWordDao.getAll()).get(0);
    }

    /** Starts the screen from the main screen through WordDetailsActivity.Launcher, as the app does. */
    private WordDetailsActivity open(String word) {
        // Launcher.start is given a real activity, and the intent it starts is then used to build
        // the details screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WordDetailsActivity.Launcher.start(main, word);
        Intent intent = shadowOf(main).getNextStartedActivity();
        WordDetailsActivity activity = Robolectric.buildActivity(WordDetailsActivity.class, intent).setup().get();
        // Idling the main looper runs the work the screen posts while it starts, before the test
        // looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
