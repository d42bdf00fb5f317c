/*
 * Tests TranslationViewModel on its own, against a local server started before each test.
 * requestTranslation stores its answer in the Room word cache, so a repeat still works with the
 * server stopped. requestTranslationNoCache leaves no row in that cache and sets status to
 * NETWORK_ERROR when the server is down. One await polls LiveData while idling the main looper;
 * the other reruns a DAO lookup on the single background thread, since Room refuses main-thread
 * queries by default.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.model.Translation;
import app.model.TranslationState;
import app.word.WordTransDao;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import translationserver.TranslationServer;

/**
 * Translations through the translation server stand-in, which the test starts at the address the
 * app is given, and the Room cache of word translations.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslationViewModelTest {
    /**
     * Runs the DAO lookups on a single thread; tearDown shuts it down.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private HttpServer server;
    private TranslationViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = TranslationServer.start();
        viewModel = new TranslationViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        background.shutdown();
    }

    @Test
    public void wordIsTranslatedThroughTheServerThenServedFromTheCache() throws Exception {
        viewModel.requestTranslation("House", "en", "es");
        // The first item is the main translation and the rest are the alternatives, in a fixed
        // order.
        List<Translation> first = await(viewModel.translations, list -> list != null);
        assertEquals("Casa", first.get(0).word);
        assertEquals(new ArrayList<>(List.of("hogar", "vivienda", "casa")), words(first.subList(1, first.size())));
        assertEquals(TranslationState.NONE, viewModel.status.getValue());

        WordTransDao cache = viewModel.repository.getWordTransDao();
        // Waits for the row, so stopping the server cannot overtake the cache write.
        await(() -> cache.findByWordSourceTarget("house", "en", "es"));
        server.stop(0);
        server = null;
        // Cleared so the await below only ends on the cached answer.
        viewModel.translations.setValue(null);
        viewModel.requestTranslation("House", "en", "es");
        List<Translation> cached = await(viewModel.translations, list -> list != null);
        // The cached answer gives the same words in the same order, and status stays NONE.
        assertEquals(words(first), words(cached));
        assertEquals(TranslationState.NONE, viewModel.status.getValue());
    }

    @Test
    public void freeTextIsTranslatedWithoutTheCache() throws Exception {
        String text = "The big dog. My friend is happy!";
        viewModel.requestTranslationNoCache(text, "en", "es");

        assertEquals("El grande perro. Mi amigo es feliz!", await(viewModel.getTranslation(), t -> t != null).word);
        WordTransDao cache = viewModel.repository.getWordTransDao();
        // Looked up by the lower-cased text, as cached words are stored, and no row is found.
        assertNull(background.submit(() -> cache.findByWordSourceTarget(text.toLowerCase(), "en", "es")).get());
    }

    @Test
    public void unreachableServerGivesTheNetworkErrorState() {
        server.stop(0);
        server = null;
        viewModel.requestTranslationNoCache("house", "en", "es");

        assertEquals(TranslationState.NETWORK_ERROR,
                await(viewModel.status, state -> state == TranslationState.NETWORK_ERROR));
        // No translation is published on failure.
        assertNull(viewModel.getTranslation().getValue());
    }

    private static List<String> words(List<Translation> translations) {
        List<String> words = new ArrayList<>();
        for (Translation translation : translations) {
            words.add(translation.word);
        }
        return words;
    }

    /**
     * Idles until the predicate holds or 10 seconds pass, then returns the current value either
     * way; the predicate receives null while nothing is set.
     */
    private static <T> T await(LiveData<T> data, Predicate<T> done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.test(data.getValue()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    /**
     * Each lookup blocks on the executor, and the main looper is idled between tries so posted
     * work can go on; the test fails if nothing is found within 10 seconds.
     */
    private <T> T await(Callable<T> lookup) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        T found = background.submit(lookup).get();
        while (found == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            found = background.submit(lookup).get();
        }
        assertTrue(found != null);
        return found;
    }
}
