/*
 * Checks the dictionary data along the path the screens use. A RealmQuery on the default Realm
 * delivers its async result through WordsResultCallback or TopResultCallback to an observer of a
 * WordViewModel, and the test then reads that view model's LiveData. Nothing arrives until the
 * Robolectric main looper is idled, so every read follows an idle or the polling await at the end
 * of the class. setUp resets the static RealmHolder.realm before building the view model, so that
 * field starts each test as null. The meanings test launches GetMeaningsCoroutine on a main scope,
 * and the migration test writes an old-schema BACKUP file before its search runs.
 */
package app.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.viewmodel.GetMeaningsCoroutine;
import app.viewmodel.TopListObserver;
import app.viewmodel.TranslationViewModel;
import app.viewmodel.WordListObserver;
import app.viewmodel.WordViewModel;
import app.wordbook.PartOfSpeechSet;
import app.wordbook.WordEntry;

import com.us.easyenglish.realm.data.LanguageItem;
import com.us.easyenglish.realm.realmmodel.BaseWord;
import com.us.easyenglish.realm.realmmodel.Top;
import com.us.easyenglish.realm.realmmodel.Word;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.RealmHolder;

/**
 * The dictionary data as the app reads it from the shipped "BACKUP" Realm: search, Top list,
 * meanings, languages and the schema migration.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmDataTest {
    private Application app;
    /**
     * Made fresh for each test; the assertions read its repository.isLoading flag and its words,
     * topWords, definitions and synonymsAntonyms LiveData.
     */
    private WordViewModel viewModel;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Cleared before the view model is created, so the constructor never sees a value set by
        // an earlier test.
        RealmHolder.realm = null;
        viewModel = new WordViewModel(app);
    }

    /** Runs a word query the way DictionaryFragment does and returns the listed texts. */
    private List<String> search(Consumer<RealmQuery<Word>> filter, String sortField, Sort sort) {
        RealmQuery<Word> where = Realm.getDefaultInstance().where(Word.class);
        // The filter is applied first, then the sort, then distinct on the case-insensitive text,
        // so the rows left after repeats are removed keep the requested order.
        filter.accept(where);
        where.sort(sortField, sort);
        where.distinct(Word.Companion.getTEXT_CASE_INSENSITIVE());
        // Set to true before the listener is attached, so the assertion after idling proves the
        // callback itself switched the flag back off.
        viewModel.repository.isLoading.setValue(Boolean.TRUE);
        where.findAllAsync().addChangeListener(new WordsResultCallback(new WordListObserver(viewModel), viewModel.repository));
        // Runs the async query's delivery and the change listener; without this idle
        // viewModel.words would still be unset and titles() would fail on null.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(viewModel.repository.isLoading.getValue());
        return titles(viewModel.words.getValue());
    }

    /**
     * Keeps the list order, so comparing with an ordered list also checks the sort.
     */
    private static List<String> titles(List<? extends BaseWord> words) {
        List<String> titles = new ArrayList<>();
        for (BaseWord word : words) {
            titles.add(word.getTitle());
        }
        return titles;
    }

    @Test
    public void searchMatchesStartContainsAndEndInEachSortOrder() {
        // The case-insensitive text field is used both to match and to sort; a Case.SENSITIVE
        // match on it still finds "English" from "english", so that field holds the lower-cased
        // text.
        String text = Word.Companion.getTEXT_CASE_INSENSITIVE();
        String freq = Word.Companion.getFREQUENCY();
        assertEquals(Arrays.asList("cat", "catalog"),
                search(q -> q.beginsWith(text, "cat", Case.SENSITIVE), text, Sort.ASCENDING));
        // Descending by text gives water, translate, catalog, cat, bobcat; ascending, "cat" comes
        // before "catalog" because a prefix sorts first.
        assertEquals(Arrays.asList("water", "translate", "catalog", "cat", "bobcat"),
                search(q -> q.contains(text, "at", Case.SENSITIVE), text, Sort.DESCENDING));
        // Ordered by the frequency field ascending, so cat holds the smaller stored value of the
        // two.
        assertEquals(Arrays.asList("cat", "bobcat"),
                search(q -> q.endsWith(text, "cat", Case.SENSITIVE), freq, Sort.ASCENDING));
        assertEquals(Arrays.asList("fast", "friend"),
                search(q -> q.beginsWith(text, "f", Case.SENSITIVE), freq, Sort.DESCENDING));
        // The match is on the lower-case field, but titles() returns the title, which keeps its
        // capital.
        assertEquals(Arrays.asList("English"),
                search(q -> q.beginsWith(text, "english", Case.SENSITIVE), text, Sort.ASCENDING));
    }

    @Test
    public void topListIsInIdOrderWithoutRepeats() {
        RealmQuery<Top> query = Realm.getDefaultInstance().where(Top.class);
        // Sorted by id before distinct on text, so the first five entries are the lowest ids among
        // the rows that are kept.
        query.sort(Top.Companion.getID());
        query.distinct(Top.Companion.getTEXT());
        query.findAllAsync().addChangeListener(new TopResultCallback(new TopListObserver(viewModel), viewModel.repository));
        shadowOf(Looper.getMainLooper()).idle();

        List<String> top = titles(viewModel.topWords.getValue());
        assertEquals(Arrays.asList("the", "be", "and", "of", "a"), top.subList(0, 5));
        // indexOf equal to lastIndexOf means "good" is listed at most once; if it were missing,
        // both would be -1 and this check alone would still pass.
        assertEquals(top.indexOf("good"), top.lastIndexOf("good"));
        // 29 rows remain once repeats are removed.
        assertEquals(29, top.size());
    }

    @Test
    public void meaningsAreGroupedByPartOfSpeechWithSynonymsAndAntonyms() {
        // The coroutine only runs when the main looper is idled, which await below does.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new GetMeaningsCoroutine(viewModel, "fast", null));
        PartOfSpeechSet meanings = await(viewModel.definitions);
        // Read after the definitions wait; await returns at once if this value is already set.
        WordEntry related = await(viewModel.synonymsAntonyms);

        // Parts of speech come in the order Verb, Adjective, Adverb, each printed as its name
        // followed by its first numbered sense.
        assertEquals("[Verb: 1. abstain from eating, Adjective: 1. acting or moving or capable of acting or moving quickly, "
                + "Adverb: 1. quickly or rapidly]", meanings.getPartsOfSpeech().toString());
        assertEquals("quick, rapid, firm, fixed", related.getSynonyms());
        assertEquals("slow, sluggish", related.getAntonyms());
    }

    @Test
    public void languagesAreListedInIdOrderForTheSpinners() {
        // Read without idling, so the LiveData already holds the list when getLanguages returns; a
        // null here would fail on size().
        List<LanguageItem> languages = new TranslationViewModel(app).getLanguages().getValue();

        assertEquals(40, languages.size());
        assertEquals("af", languages.get(0).getCode());
        // Position 20, which the word details' translations tab preselects as the source, is English.
        assertEquals("en", languages.get(20).getCode());
        assertEquals("English", languages.get(20).toString());
    }

    @Test
    public void migrationBringsAnOldRealmFileUpToTheCurrentSchema() throws Exception {
        // The file is BACKUP in the app's files directory, written as JSON with schemaVersion 15,
        // a WordHistory class and a wNum field on Word.
        File realmFile = new File(app.getFilesDir(), "BACKUP");
        Files.write(realmFile.toPath(), ("{\"schemaVersion\": 15, \"classes\": {"
                + "\"WordHistory\": [{\"text\": \"cat\"}],"
                + "\"Word\": [{\"id\": \"1\", \"text\": \"cat\", \"textCaseInsensitive\": \"cat\", \"sType\": \"n\", \"freq\": 9, \"wNum\": 1, \"index\": 2}],"
                + "\"Gloss\": [{\"id\": \"1\", \"text\": \"feline mammal\"}],"
                + "\"SAWord\": [], \"LanguageItem\": []}}").getBytes(StandardCharsets.UTF_8));

        // The search opens and migrates the file; the single cat row survives with its text
        // intact.
        assertEquals(Arrays.asList("cat"), search(q -> q.equalTo(Word.TEXT_CASE_INSENSITIVE, "cat", Case.SENSITIVE),
                Word.Companion.getFREQUENCY(), Sort.ASCENDING));
        // The old file had no Top class, so after migration the Top table exists and is empty.
        assertTrue(Realm.getDefaultInstance().where(Top.class).findAll().isEmpty());
        // Read back as text to see what the migration wrote: the removed class and field are gone,
        // and the version is written without spaces as 21.
        String migrated = new String(Files.readAllBytes(realmFile.toPath()), StandardCharsets.UTF_8);
        assertFalse(migrated.contains("WordHistory"));
        assertFalse(migrated.contains("wNum"));
        assertTrue(migrated.contains("\"schemaVersion\":21"));
    }

    /**
     * Polls for up to 10 seconds, idling the main looper each round; after the timeout it returns
     * the value as it is, so a caller can get null rather than an exception.
     */
    static <T> T await(LiveData<T> data) {
        long end = System.currentTimeMillis() + 10_000;
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }
}
