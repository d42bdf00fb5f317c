/*
 * Tests the raw translator screen opened from the drawer, with English and Spanish saved as its
 * languages. The first test checks that the spinners list every language from TransRepo,
 * translates free text through the local translation server, then changes target and source and
 * checks that each choice is saved to preferences. The second test fills the input from a
 * speech-recognition result, checks the loading and message views around a failed request, then
 * checks clear and back. A server is started before each test and stopped afterwards unless the
 * test stopped it and set the field to null.
 */
package com.us.easyenglish.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestScreens.await;
import static testsupport.TestScreens.pick;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.repo.TransRepo;
import app.util2.PreferenceManager;

import com.sun.net.httpserver.HttpServer;
import com.us.easyenglish.R;

import java.net.ServerSocket;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import translationserver.TranslationServer;

/** RT1: the raw translator, opened from the main screen's drawer, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RawTranslatorActivityTest {
    private HttpServer server;
    /**
     * Set by openFromDrawer and read by view, so each test must call openFromDrawer before looking
     * up views.
     */
    private RawTranslatorActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TranslationServer.start();
    }

    @After
    public void tearDown() {
        // No view work is left pending for a later test's night-mode change to trip over.
        shadowOf(Looper.getMainLooper()).idle();
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * The preferences are written before the screen opens, so the spinners start on English and
     * Spanish.
     */
    private void openFromDrawer() {
        PreferenceManager prefs = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.prefs.edit().putBoolean("DEFAULT_LANGUAGE_SET", true).apply();
        prefs.setSourceLanguage("en");
        prefs.setTargetLanguage("es");
        activity = DrawerScreens.open(R.id.menu_raw_translator, RawTranslatorActivity.class);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void freeTextIsTranslatedBetweenTheChosenLanguages() throws Exception {
        openFromDrawer();
        Spinner source = (Spinner) view(R.id.sourceSpinner);
        Spinner target = (Spinner) view(R.id.targetSpinner);
        // The source spinner's count must equal the size of the language list TransRepo loads.
        assertEquals(TransRepo.Companion.loadAll().size(), source.getCount());
        assertEquals("English", String.valueOf(source.getSelectedItem()));
        assertEquals("Spanish", String.valueOf(target.getSelectedItem()));
        assertTrue(view(R.id.translateButton).isEnabled());

        ((EditText) view(R.id.inputText)).setText(" The big dog. My friend is happy! ");
        view(R.id.translateButton).performClick();
        TextView result = (TextView) view(R.id.resultText);
        await(() -> "El grande perro. Mi amigo es feliz!".equals(result.getText().toString()));
        assertEquals(View.VISIBLE, view(R.id.resultLayout).getVisibility());
        assertEquals(View.GONE, view(R.id.loadingLayout).getVisibility());

        // pick selects a spinner entry by its label, and the choice is saved at once as the code
        // "fr".
        pick(target, "French");
        assertEquals("fr", PreferenceManager.getInstance(activity).getTargetLanguage());
        ((EditText) view(R.id.inputText)).setText("big dog");
        view(R.id.translateButton).performClick();
        // equalsIgnoreCase lets the French result differ from the expected text in capital letters
        // only.
        await(() -> "grand chien".equalsIgnoreCase(result.getText().toString()));

        pick(source, "Spanish");
        assertEquals("es", PreferenceManager.getInstance(activity).getSourceLanguage());
    }

    @Test
    public void voiceFillsTheInputClearEmptiesItAndAFailureShowsTheMessage() throws Exception {
        openFromDrawer();
        view(R.id.imgMic).performClick();
        Intent speech = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("my house"))));
        EditText input = (EditText) view(R.id.inputText);
        assertEquals("my house", input.getText().toString());

        server.stop(0);
        server = null;
        // A server that does not answer keeps the loading view up until the connection fails.
        try (ServerSocket silent = new ServerSocket(URI.create(System.getProperty("easyenglish.translationApi")).getPort())) {
            view(R.id.translateButton).performClick();
            // Idling runs the click's main-thread work, so the loading view is shown while the
            // request is still waiting.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, view(R.id.loadingLayout).getVisibility());
            assertEquals(View.GONE, view(R.id.messageText).getVisibility());
        }
        await(() -> view(R.id.messageText).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.loadingLayout).getVisibility());

        // Clear leaves the input as an empty string, and back finishes the activity.
        view(R.id.imgClear).performClick();
        assertEquals("", input.getText().toString());
        view(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
