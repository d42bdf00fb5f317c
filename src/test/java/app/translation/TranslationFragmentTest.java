/*
 * Runs TranslationFragment as the first tab of MainActivity and as the translations tab of
 * WordDetailsActivity, against a local HTTP server that TranslationServer.start opens before each
 * test. openTranslateTab writes the language preferences before building the activity and takes
 * the fragment from page 0 of the ViewPager adapter. Each activity goes through start, so tearDown
 * can destroy them newest first. Results are read as the HTML last loaded into the fragment's
 * WebView. Waits use the TestScreens polling helpers, with off running Room lookups away from the
 * main thread.
 */
package app.translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestScreens.await;
import static testsupport.TestScreens.observers;
import static testsupport.TestScreens.off;
import static testsupport.TestScreens.pick;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewpager.widget.ViewPager;

import app.repo.TransRepo;
import app.util2.PreferenceManager;

import com.sun.net.httpserver.HttpServer;
import com.us.easyenglish.R;
import com.us.easyenglish.ui.activities.MainActivity;
import com.us.easyenglish.ui.activities.WordDetailsActivity;

import java.net.ServerSocket;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import translationserver.TranslationServer;

/** TR1-TR3: the Translate tab of the main screen, against the translation server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TranslationFragmentTest {
    private HttpServer server;
    /**
     * Holds controllers in creation order; tearDown walks it backwards, so a details screen goes
     * before the main screen that opened it.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    private MainActivity activity;
    private TranslationFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = TranslationServer.start();
    }

    @After
    public void tearDown() {
        // Screens left open would be recreated by a later test's night-mode change.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
        // Tests that stop the server themselves set this field to null, so it is not stopped
        // twice.
        if (server != null) {
            server.stop(0);
        }
    }

    /** Opens the main screen as the splash screen does, on its first tab, with stored languages. */
    private void openTranslateTab(String source, String target) {
        PreferenceManager prefs = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        // Written before the activity is built, so its spinners start from these values, as the
        // French and German preselection shows.
        prefs.prefs.edit().putBoolean("DEFAULT_LANGUAGE_SET", true).apply();
        prefs.setSourceLanguage(source);
        prefs.setTargetLanguage(target);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        activity = start(Robolectric.buildActivity(MainActivity.class).setup());
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        // getItem(0) must return the very fragment the pager shows, since the tests read that
        // fragment's view and view model.
        fragment = (TranslationFragment) ((app.adapter.TitledFragmentAdapter) pager.getAdapter()).getItem(0);
    }

    /**
     * Records every controller for tearDown and returns its activity.
     */
    private <T extends Activity> T start(ActivityController<T> controller) {
        started.add(controller);
        return controller.get();
    }

    /**
     * requireView throws once the fragment's view is destroyed, so callers need the tab on screen.
     */
    private View view(int id) {
        return fragment.requireView().findViewById(id);
    }

    private static String selected(Spinner spinner) {
        return String.valueOf(spinner.getSelectedItem());
    }

    private void translate(String text) {
        ((EditText) view(R.id.etSearch)).setText(text);
        view(R.id.imgSearch).performClick();
    }

    /**
     * Takes the data of the last loadDataWithBaseURL call, or an empty string when none was made
     * yet, so contains() checks keep waiting instead of failing on null.
     */
    private String page() {
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(fragment.getBinding().webView).getLastLoadDataWithBaseURL();
        return page == null ? "" : page.data;
    }

    @Test
    public void languageSpinnersAreFilledPreselectedAndPicksAreSaved() {
        openTranslateTab("fr", "de");
        Spinner source = (Spinner) view(R.id.sp_language_source);
        Spinner target = (Spinner) view(R.id.sp_language_target);
        // Both spinners list every language that TransRepo.loadAll returns.
        int languages = TransRepo.Companion.loadAll().size();
        assertEquals(languages, source.getCount());
        assertEquals(languages, target.getCount());
        assertEquals("French", selected(source));
        assertEquals("German", selected(target));
        assertTrue(view(R.id.imgSearch).isEnabled());

        // Each pick is written to the preferences at once.
        pick(target, "Spanish");
        pick(source, "Italian");
        PreferenceManager prefs = PreferenceManager.getInstance(activity);
        assertEquals("es", prefs.getTargetLanguage());
        assertEquals("it", prefs.getSourceLanguage());
    }

    @Test
    public void wordIsTranslatedIntoTheResultPageThenFromTheCache() throws Exception {
        openTranslateTab("en", "es");
        // The padded, capitalised input is later found in the cache under "house", so it is
        // trimmed and lower-cased before it is stored.
        translate("  House ");
        await(() -> page().contains("Casa"));
        String page = page();
        // The page is loaded against the asset base URL, which the speaker image reference checked
        // below relies on.
        assertEquals("file:///android_asset", shadowOf(fragment.getBinding().webView).getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(page, page.contains("<span style=\"font-weight: bold;\">Casa</span>"));
        assertTrue(page, page.contains("<span id=\"word\" >hogar</span><span id=\"part-of-speech\" >    (noun)</span>"));
        assertTrue(page, page.contains("file:///android_asset/speaker_white.png"));
        assertEquals(View.GONE, view(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, view(R.id.tvError).getVisibility());

        // With the server gone, the same word comes from the cache, a new one fails.
        await(() -> off(() -> fragment.getTranslationViewModel().repository.getWordTransDao()
                .findByWordSourceTarget("house", "en", "es")) != null);
        // Stopped only once the lookup off the main thread finds the row, so stopping cannot
        // overtake the cache write.
        server.stop(0);
        server = null;
        fragment.getBinding().webView.loadUrl("about:blank");
        // Cleared so that only the next answer makes it non-null; loadUrl does not change what
        // page() reads, which is why the page still shows the old HTML.
        fragment.getTranslationViewModel().translations.setValue(null);
        translate("house");
        // The page still holds the first answer: wait for the cached one to arrive.
        await(() -> fragment.getTranslationViewModel().translations.getValue() != null
                && page().contains("Casa") && view(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(View.GONE, view(R.id.tvError).getVisibility());

        // A server that does not answer keeps the loading view up until the connection fails.
        try (ServerSocket silent = new ServerSocket(URI.create(System.getProperty("easyenglish.translationApi")).getPort())) {
            translate("dog");
            await(() -> view(R.id.progressBar).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, view(R.id.tvError).getVisibility());
        }
        await(() -> view(R.id.tvError).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.progressBar).getVisibility());
        // On the error the WebView is sent to about:blank, clearing the earlier answer.
        assertEquals("about:blank", shadowOf(fragment.getBinding().webView).getLastLoadedUrl());
    }

    @Test
    public void languagesAreSwappedTextClearedAndSpeechTyped() {
        openTranslateTab("en", "es");
        Spinner source = (Spinner) view(R.id.sp_language_source);
        Spinner target = (Spinner) view(R.id.sp_language_target);
        view(R.id.iv_reverse_language).performClick();
        // Idled so the spinner selection callbacks run and save the swapped codes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Spanish", selected(source));
        assertEquals("English", selected(target));
        PreferenceManager prefs = PreferenceManager.getInstance(activity);
        assertEquals("es", prefs.getSourceLanguage());
        assertEquals("en", prefs.getTargetLanguage());

        EditText search = (EditText) view(R.id.etSearch);
        search.setText("casa");
        // The mic shows only while the field is empty; clearing the text brings it back.
        assertEquals(View.GONE, view(R.id.imgMic).getVisibility());
        view(R.id.imgClear).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(View.VISIBLE, view(R.id.imgMic).getVisibility());

        view(R.id.imgMic).performClick();
        Intent speech = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        // Two hypotheses are returned; only the first is put in the field.
        ArrayList<String> results = new ArrayList<>(List.of("good morning", "good mourning"));
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
        assertEquals("good morning", search.getText().toString());
        assertFalse(view(R.id.imgMic).getVisibility() == View.VISIBLE);
    }

    @Test
    public void wordDetailsTabTranslatesItsWordIntoTheStoredTarget() throws Exception {
        openTranslateTab("fr", "es");
        // Launcher.start only records an intent on the shadow; the details activity is then built
        // from that intent by hand.
        WordDetailsActivity.Launcher.start(activity, "house");
        WordDetailsActivity details = start(Robolectric.buildActivity(WordDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup());
        // Tabs are added asynchronously, so the test waits until at least three exist and then
        // looks up the translations tab by its title.
        await(() -> details.adapter.getCount() >= 3);
        int tab = details.adapter.titles.indexOf(details.getString(R.string.translations));
        ((ViewPager) details.findViewById(R.id.viewPager)).setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (TranslationFragment) details.adapter.fragments.get(tab);
        assertEquals("house", ((EditText) view(R.id.etSearch)).getText().toString());
        // In the details tab the source spinner and swap button are hidden, the word is filled in,
        // and the target comes from the stored preference.
        assertEquals(View.GONE, view(R.id.sp_language_source).getVisibility());
        assertEquals(View.GONE, view(R.id.iv_reverse_language).getVisibility());
        assertEquals("Spanish", selected((Spinner) view(R.id.sp_language_target)));

        view(R.id.imgSearch).performClick();
        await(() -> page().contains("Casa"));

        // Paged far away and back, the tab's view is made again and keeps one state observer.
        int observers = observers(fragment.getTranslationViewModel().status);
        ViewPager pager = details.findViewById(R.id.viewPager);
        // Jumping to page 0 without animation is far enough for the pager to destroy the tab's
        // view, as the null view check confirms.
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragment.getView());
        pager.setCurrentItem(details.adapter.fragments.indexOf(fragment), false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragment.getView());
        assertEquals(observers, observers(fragment.getTranslationViewModel().status));
    }
}
