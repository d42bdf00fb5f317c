/*
 * Drives the OCR screen opened from the drawer. In the first test, an image with one printed line
 * is picked from the gallery, and the test checks the recognized text, copying it to the
 * clipboard, its translation through the local translation server, and copying the translation.
 * The same translation, repeated with the server stopped, must bring back the empty layout. The
 * second test feeds a blank camera shot and expects the no-text toast with the recognized group
 * hidden. setUp marks the default language as set and stores "es" before the screen opens;
 * tearDown stops the server unless the test already did.
 */
package com.us.easyenglish.ui.activities;

import static org.junit.Assert.assertEquals;
import static testsupport.TestScreens.await;
import static testsupport.TestScreens.pick;
import static testsupport.TestScreens.pickFromGallery;
import static testsupport.TestScreens.takePhoto;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import app.util2.PreferenceManager;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.sun.net.httpserver.HttpServer;
import com.us.easyenglish.R;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import translationserver.TranslationServer;

/**
 * Text in a gallery image or a camera shot read by the recognizer (tesseract behind the stand-in), copied and translated against
 * the translation server stand-in; the image's telemetry reaches the transport stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OCRActivityTest {
    /**
     * Holds the PNG written for the gallery pick; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set to null once a test stops the server itself, so tearDown does not stop it a second time.
     */
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Android starts ML Kit through the manifest's MlKitInitProvider; Robolectric creates no manifest providers.
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication());
        server = TranslationServer.start();
        PreferenceManager prefs = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        // Writing DEFAULT_LANGUAGE_SET and the language code here puts both into the shared
        // preferences before DrawerScreens opens the screen.
        prefs.prefs.edit().putBoolean("DEFAULT_LANGUAGE_SET", true).apply();
        prefs.setLanguageCode("es");
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void printedLineIsReadCopiedAndTranslated() throws Exception {
        OCRActivity activity = DrawerScreens.open(R.id.menu_ocr, OCRActivity.class);
        // An image-construction event is logged at most once in 30 s of the clock, which earlier tests may have used.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
        // The line is drawn with Java AWT on a white 640 by 120 image, in a 40-point sans serif
        // font with its baseline at y 75; the recognizer must read it back exactly.
        BufferedImage page = new BufferedImage(640, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D paint = page.createGraphics();
        paint.setColor(Color.WHITE);
        paint.fillRect(0, 0, 640, 120);
        paint.setColor(Color.BLACK);
        paint.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 40));
        paint.drawString("My friend is happy", 30, 75);
        paint.dispose();
        File file = folder.newFile("page.png");
        // ImageIO writes the image as PNG into the temporary folder, and pickFromGallery hands
        // that file to the activity.
        ImageIO.write(page, "png", file);
        pickFromGallery(activity, file);
        // The test waits for the recognized group to become visible before reading the text.
        await(() -> activity.binding.binding.recognizedGroup.getVisibility() == View.VISIBLE);

        assertEquals("My friend is happy", activity.binding.binding.recognizedText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.binding.actionsGroup.getVisibility());
        activity.binding.btnCopy.performClick();
        assertEquals("My friend is happy", clip(activity));
        // Waits until a TransportRuntime log line mentions FIREBASE_ML_SDK, which shows that the
        // image event was sent; the clock advance above keeps the 30 s limit from holding it back.
        await(() -> ShadowLog.getLogsForTag("TransportRuntime").stream().anyMatch(log -> log.msg.contains("FIREBASE_ML_SDK")));

        // With English as source and Spanish as target, the expected answer for the recognized
        // line is "Mi amigo es feliz".
        pick(activity.binding.translationPanel.sourceSpinner, "English");
        pick(activity.binding.translationPanel.targetSpinner, "Spanish");
        activity.binding.btnTranslate.performClick();
        await(() -> activity.binding.translationPanel.resultLayout.getVisibility() == View.VISIBLE);
        assertEquals("Mi amigo es feliz", activity.binding.translationPanel.translatedText.getText().toString());
        // After a successful translation the content layout is shown and the loading layout is
        // hidden.
        assertEquals(View.VISIBLE, activity.binding.ocrContent.contentLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.ocrContent.loadingLayout.getVisibility());
        activity.binding.btnCopyTranslation.performClick();
        assertEquals("Mi amigo es feliz", clip(activity));

        // With the server gone the translation fails, and the empty state is shown again.
        server.stop(0);
        // Clearing the field keeps tearDown from stopping the server again.
        server = null;
        activity.binding.btnTranslate.performClick();
        await(() -> activity.binding.ocrContent.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.ocrContent.contentLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.ocrContent.loadingLayout.getVisibility());
    }

    @Test
    public void cameraShotWithoutTextGivesTheFailureMessage() throws Exception {
        OCRActivity activity = DrawerScreens.open(R.id.menu_ocr, OCRActivity.class);
        // A plain white 320 by 120 bitmap carries no text, so recognition of the camera result
        // finds nothing.
        Bitmap blank = Bitmap.createBitmap(320, 120, Bitmap.Config.ARGB_8888);
        blank.eraseColor(android.graphics.Color.WHITE);
        takePhoto(activity, blank);
        // The expected toast text is read from the no_text_found resource, so the check follows
        // any change of wording.
        String message = activity.getString(R.string.no_text_found);
        await(() -> message.equals(ShadowToast.getTextOfLatestToast()));

        // With no text found, the recognized group stays hidden.
        assertEquals(View.GONE, activity.binding.binding.recognizedGroup.getVisibility());
    }

    /**
     * Returns the text of the first item in the primary clip; if nothing was copied,
     * getPrimaryClip returns null and the call throws.
     */
    private static String clip(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
