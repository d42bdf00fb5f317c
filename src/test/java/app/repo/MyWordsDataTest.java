/*
 * Robolectric tests of the data layer, run with a bare Application so no screen starts. Setup
 * makes a MyWordViewModel, takes its repository and clears every table. Each test runs the launch
 * blocks the screens use in a repository scope and waits until the block ends uncancelled. It then
 * reads rows back through the DAOs with the off helpers. LiveData results are read by attaching an
 * observer and waiting for a value.
 */
package app.repo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestScreens.awaitOff;
import static testsupport.TestScreens.off;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.flashcard.WordCollection;
import app.flashcard.WordLevel;
import app.viewmodel.BaseWordViewModel;
import app.viewmodel.HistoryUpdateLoader;
import app.viewmodel.ImportExportViewModel;
import app.viewmodel.MyWordViewModel;
import app.viewmodel.WordHistoryViewModel;
import app.wordbook.WordBundle;

import com.us.easyenglish.room.database.Backup;
import com.us.easyenglish.room.entities.MyWord;
import com.us.easyenglish.room.entities.WordHistory;
import com.us.easyenglish.room.entities.WordTrans;

import filters.SortOrder;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.TestScreens;

/**
 * The Room data layer (My words, history, translation cache, backup bundle) through the
 * repositories, launch blocks and view models the screens use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyWordsDataTest {
    private Application app;
    private MyWordViewModel viewModel;
    private BackupDualRepository repository;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The view model's own repository is used, so blocks launched by the test and saves made
        // by the view model reach the same store.
        viewModel = new MyWordViewModel(app);
        repository = viewModel.repository;
        // Clears every table, so each test starts with no words, history or cached translations.
        off(() -> {
            Backup.instance.clearAllTables();
            return null;
        });
    }

    @Test
    public void addedWordIsFoundByTextAndInTheLiveList() throws Exception {
        launch(repository, new AddToMyWordsWork(repository, "Apple", null));

        // The lookup is made with "apple", yet it returns the word saved as "Apple".
        assertEquals("Apple", value(repository.myWordDao.findByText("apple")).getText());
        assertEquals(1, value(repository.myWordDao.getAllWordsLive()).size());
    }

    @Test
    public void favouriteLevelAndNoteAreSaved() throws Exception {
        launch(repository, new AddToMyWordsWork(repository, "pear", null));
        // The one stored row, read back with its generated id.
        MyWord word = stored();

        word.setFavourite(true);
        // Three different save paths follow: saveWord, insertWord on a new BaseWordViewModel, and
        // UpdateNoteCoroutine; each must keep the fields set by the ones before.
        viewModel.saveWord(word);
        // saveWord returns before the write is done, so the stored row is polled.
        awaitOff(() -> stored().getFavourite());
        word.setLevel(WordLevel.LEVEL_MASTERED);
        new BaseWordViewModel(app).insertWord(word);
        awaitOff(() -> stored().getLevel() == WordLevel.LEVEL_MASTERED);
        word.setNotes("a fruit");
        launch(repository, new UpdateNoteCoroutine(repository, word, null));

        MyWord saved = stored();
        assertEquals("a fruit", saved.getNotes());
        assertTrue(saved.getFavourite());
        assertEquals(WordLevel.LEVEL_MASTERED, saved.getLevel());
        // Three saves of the same word leave one row, so they update the row rather than add new
        // ones.
        assertEquals(1, off(() -> repository.myWordDao.getAll()).size());
    }

    @Test
    public void removesOneWordThenAll() throws Exception {
        launch(repository, new AddToMyWordsWork(repository, "one", null));
        launch(repository, new AddToMyWordsWork(repository, "two", null));

        // stored() reads the first row; once it is removed by id, "two" is the first row.
        launch(repository, new RemoveMyWordCoroutine(repository, stored().getId(), null));
        assertEquals("two", stored().getText());
        // DeleteMyWordsCoroutine empties the whole table.
        launch(repository, new DeleteMyWordsCoroutine(repository, null));
        assertTrue(off(() -> repository.myWordDao.getAll()).isEmpty());
    }

    @Test
    public void historyIsListedInEachSortOrderAndCleared() throws Exception {
        for (String word : new String[]{"banana", "Apple", "cherry"}) {
            launch(repository, new SaveToHistoryCoroutine(repository, word, null));
            // Sleeps between saves so each entry gets a later time than the one before; the
            // latest-first and oldest-first orders are checked against that order of saving.
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
        WordHistoryViewModel history = new WordHistoryViewModel(app);

        // Saved as banana, Apple, cherry, so latest first is the reverse and oldest first is the
        // same order.
        assertEquals(Arrays.asList("cherry", "Apple", "banana"), history(history, SortOrder.LATEST_FIRST));
        assertEquals(Arrays.asList("banana", "Apple", "cherry"), history(history, SortOrder.OLDEST_FIRST));
        assertEquals(Arrays.asList("Apple", "banana", "cherry"), history(history, SortOrder.ALPHABET_ASCENDING));
        assertEquals(Arrays.asList("cherry", "banana", "Apple"), history(history, SortOrder.ALPHABET_DESCENDING));
        // History is deleted straight through the DAO; the next listing must be empty.
        off(() -> {
            history.repository.wordHistoryDao.deleteAll();
            return null;
        });
        assertEquals(Collections.emptyList(), history(history, SortOrder.LATEST_FIRST));
    }

    @Test
    public void cachedTranslationIsFoundByWordSourceAndTarget() throws Exception {
        // The translation cache comes from the companion's getInstance.
        TransRepo trans = TransRepo.Companion.getInstance(app);
        byte[] json = "[{\"text\":\"Hola\"}]".getBytes(StandardCharsets.UTF_8);

        trans.addTrans("hello", "en", "es", json);

        // addTrans writes in the background, so the row is polled for.
        awaitOff(() -> trans.getWordTransDao().findByWordSourceTarget("hello", "en", "es") != null);
        assertArrayEquals(json, off(() -> trans.getWordTransDao().findByWordSourceTarget("hello", "en", "es")).getTranslation());
        // Source and target are both part of the lookup, so the reversed pair finds nothing.
        assertNull(off(() -> trans.getWordTransDao().findByWordSourceTarget("hello", "es", "en")));
    }

    @Test
    public void exportBundleHoldsTheChosenCollections() throws Exception {
        // Export reads all three tables through the import/export view model's repository.
        BackupAllRepository all = new ImportExportViewModel(app).repository;
        launch(repository, new AddToMyWordsWork(repository, "kiwi", null));
        launch(repository, new SaveToHistoryCoroutine(repository, "kiwi", null));
        off(() -> {
            // A cached translation is inserted straight through the DAO, since only its presence
            // in the bundle matters.
            all.wordTransDao.insert(new WordTrans("kiwi", "en", "es", new byte[]{1}));
            return null;
        });

        // With every collection chosen, each list holds the one row of its table.
        WordBundle bundle = export(all, Arrays.asList(WordCollection.values()));
        assertEquals("kiwi", bundle.words.get(0).getText());
        assertEquals("kiwi", bundle.histories.get(0).getText());
        assertEquals("es", bundle.translations.get(0).getTarget());
        // With only MY_WORDS chosen, the other lists are empty rather than null.
        WordBundle wordsOnly = export(all, Collections.singletonList(WordCollection.MY_WORDS));
        assertEquals(1, wordsOnly.words.size());
        assertTrue(wordsOnly.histories.isEmpty() && wordsOnly.translations.isEmpty());
    }

    private WordBundle export(BackupAllRepository all, List<WordCollection> types) throws Exception {
        // The block posts its bundle to this LiveData, which value then reads.
        MutableLiveData<WordBundle> result = new MutableLiveData<>();
        launch(all, new GetBackUpHolderCoroutine(types, all, result, null));
        return value(result);
    }

    private List<String> history(WordHistoryViewModel history, SortOrder order) throws Exception {
        // runBlocking holds the test thread until the history request finishes; idling the main
        // looper then delivers any value posted to histories.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new HistoryUpdateLoader(scope, order, history).requestHistoryUpdate(continuation));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        for (WordHistory item : history.histories.getValue()) {
            texts.add(item.getText());
        }
        return texts;
    }

    private MyWord stored() throws Exception {
        // First row of getAll, read with the off helper.
        return off(() -> repository.myWordDao.getAll().get(0));
    }

    /** Starts a block in a repository's scope, as the screens do, and waits for it to finish uncancelled. */
    private static void launch(CoroutineScope scope, Function2 block) throws Exception {
        // A coroutine Job also reports cancelled when it failed, so an exception inside the block
        // fails the test here.
        assertFalse(TestScreens.launch(scope, block).isCancelled());
    }

    private static <T> T value(LiveData<T> data) throws Exception {
        // An empty observer keeps the LiveData active, which Room live queries need before they
        // load.
        data.observeForever(v -> { });
        // Waits until a value has been set.
        awaitOff(() -> data.getValue() != null);
        return data.getValue();
    }
}
