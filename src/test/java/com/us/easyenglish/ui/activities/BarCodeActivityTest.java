/*
 * Tests BarCodeActivity, opened through the drawer, by feeding it barcodes encoded with ZXing
 * through TestScreens, either as a PNG file picked from the gallery or as a Bitmap returned as a
 * camera shot. Detection is asynchronous, so each test waits for the result card or the failure
 * toast. It then taps an action button found by its label in actionsLayout and checks what that
 * produced: a started Intent, the clipboard, a contacts batch or a toast. setUp initialises the ML
 * Kit context by hand before any detection runs. One activity can read several codes in turn, each
 * new result replacing the last.
 */
package com.us.easyenglish.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestScreens.await;
import static testsupport.TestScreens.pickFromGallery;
import static testsupport.TestScreens.takePhoto;

import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.us.easyenglish.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** BC1, BC2: barcodes in a gallery image or a camera shot, read by the bundled detector, and the result's actions. */
@RunWith(RobolectricTestRunner.class)
public class BarCodeActivityTest {
    /**
     * Gives each PNG its own file, removed after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        // Android starts ML Kit through the manifest's MlKitInitProvider; Robolectric creates no manifest providers.
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication());
    }

    @Test
    public void linkInAGalleryImageIsShownAndOpens() throws Exception {
        BarCodeActivity activity = DrawerScreens.open(R.id.menu_barcode, BarCodeActivity.class);
        pickFromGallery(activity, png(qrCode("https://example.com/words?level=2")));
        // The result card turns visible only once detection has finished.
        await(() -> activity.binding.resultLayout.getVisibility() == View.VISIBLE);

        assertEquals("Link", activity.binding.tvResultType.getText().toString());
        // The decoded text is shown unchanged, query string included.
        assertEquals("https://example.com/words?level=2", activity.binding.tvResult.getText().toString());
        tap(activity, R.string.open_link);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The open-link action sends ACTION_VIEW with the decoded text as the URI.
        assertEquals(Uri.parse("https://example.com/words?level=2"), opened.getData());
    }

    @Test
    public void wifiCodeCopiesItsPassword() throws Exception {
        BarCodeActivity activity = DrawerScreens.open(R.id.menu_barcode, BarCodeActivity.class);
        // The Wi-Fi text has a password that holds a space; the copy keeps it whole.
        pickFromGallery(activity, png(qrCode("WIFI:S:HomeNet;T:WPA;P:green tea 42;;")));
        await(() -> activity.binding.resultLayout.getVisibility() == View.VISIBLE);

        assertEquals("Wi-Fi", activity.binding.tvResultType.getText().toString());
        tap(activity, R.string.copy_password);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("green tea 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The copy is confirmed with a toast.
        assertEquals(activity.getString(R.string.password_copied), ShadowToast.getTextOfLatestToast());
    }

    /** The code's date-times count months from 1, the calendar from 0: the event must keep its month. */
    @Test
    public void calendarEventInACameraShotKeepsItsDateAndTime() throws Exception {
        BarCodeActivity activity = DrawerScreens.open(R.id.menu_barcode, BarCodeActivity.class);
        BitMatrix code = qrCode("BEGIN:VEVENT\r\nSUMMARY:English exam\r\nLOCATION:Room 4\r\n"
                + "DTSTART:20250314T093000\r\nDTEND:20250314T110000\r\nEND:VEVENT");
        // Camera input is an ARGB Bitmap painted pixel by pixel, black for set modules and white
        // otherwise, as image() does for files.
        Bitmap shot = Bitmap.createBitmap(code.getWidth(), code.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                shot.setPixel(x, y, code.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        takePhoto(activity, shot);
        await(() -> activity.binding.resultLayout.getVisibility() == View.VISIBLE);

        assertEquals("Calendar event", activity.binding.tvResultType.getText().toString());
        tap(activity, R.string.add_to_calendar);
        Intent event = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, event.getAction());
        // Title and location come from SUMMARY and LOCATION, under the calendar extra keys title
        // and eventLocation.
        assertEquals("English exam", event.getStringExtra("title"));
        assertEquals("Room 4", event.getStringExtra("eventLocation"));
        // beginTime holds epoch milliseconds, read back through the default time zone so the local
        // fields can be compared.
        Calendar begin = Calendar.getInstance();
        begin.setTimeInMillis(event.getLongExtra("beginTime", 0));
        assertEquals(2025, begin.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, begin.get(Calendar.MONTH));
        assertEquals(14, begin.get(Calendar.DAY_OF_MONTH));
        assertEquals(9, begin.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, begin.get(Calendar.MINUTE));
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(event.getLongExtra("endTime", 0));
        assertEquals(Calendar.MARCH, end.get(Calendar.MONTH));
        // The end keeps the same month and has its own hour.
        assertEquals(11, end.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void eachTypeHandsItsValuesToItsApp() throws Exception {
        BarCodeActivity activity = DrawerScreens.open(R.id.menu_barcode, BarCodeActivity.class);

        scan(activity, qrCode("tel:+15551234"), "Phone");
        tap(activity, R.string.call);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:+15551234"), dial.getData());

        scan(activity, qrCode("SMSTO:+15551234:See you at six"), "SMS");
        tap(activity, R.string.send_sms);
        // The started intent carries the SMS intent in EXTRA_INTENT, with the number as smsto data
        // and the message as sms_body.
        Intent sms = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:+15551234"), sms.getData());
        assertEquals("See you at six", sms.getStringExtra("sms_body"));

        // The MATMSG fields map to the mailto data, EXTRA_SUBJECT, EXTRA_TEXT and EXTRA_EMAIL.
        scan(activity, qrCode("MATMSG:TO:ann@example.com;SUB:New words;BODY:Hello Ann;;"), "Email");
        tap(activity, R.string.send_email);
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:ann@example.com"), mail.getData());
        assertEquals("New words", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hello Ann", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("ann@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        scan(activity, qrCode("geo:51.5,-0.12"), "Location");
        tap(activity, R.string.show_on_map);
        // The coordinates go into a geo:0,0 query, in quotes.
        assertEquals(Uri.parse("geo:0,0?q=\"51.5,-0.12\""), shadowOf(activity).getNextStartedActivity().getData());
        // A mail link without an address opens the mail apps with none.
        scan(activity, qrCode("mailto:?subject=Hello"), "Email");
        tap(activity, R.string.send_email);
        mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The mailto data has no address, and the subject still comes from the link.
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // An EAN-13 code is shown as ISBN and searched on the web by its number.
        scan(activity, new MultiFormatWriter().encode("9780306406157", BarcodeFormat.EAN_13, 400, 160), "ISBN");
        tap(activity, R.string.search_web);
        assertEquals(Uri.parse("http://www.google.com/#q=9780306406157"), shadowOf(activity).getNextStartedActivity().getData());

        scan(activity, qrCode("MECARD:N:Ann Lee;TEL:+15551234;EMAIL:ann@example.com;;"), "Contact");
        tap(activity, R.string.add_contact);
        // ShadowContentResolver records the batch sent to the contacts authority: four operations,
        // the first on RawContacts.
        List<ContentProviderOperation> rows = shadowOf(activity.getContentResolver()).getContentProviderOperations("com.android.contacts");
        assertEquals(4, rows.size());
        assertEquals(ContactsContract.RawContacts.CONTENT_URI, rows.get(0).getUri());
        assertEquals("Contact Ann Lee added.", ShadowToast.getTextOfLatestToast());
        // Without the right to write contacts, nothing is saved and the toast says so.
        ShadowContentResolver.registerProviderInternal("com.android.contacts", new ContentProvider() {
            @Override
            public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) {
                // Every batch fails with SecurityException, which the activity catches and reports
                // in its toast.
                throw new SecurityException("Permission Denial: writing contacts");
            }

            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                return null;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        tap(activity, R.string.add_contact);
        assertEquals("Contact Ann Lee not added.", ShadowToast.getTextOfLatestToast());
    }

    /** After a code was read, an image without one gives the failure message and hides the old result. */
    @Test
    public void imageWithoutBarcodeGivesTheFailureMessage() throws Exception {
        BarCodeActivity activity = DrawerScreens.open(R.id.menu_barcode, BarCodeActivity.class);
        scan(activity, qrCode("tel:+15551234"), "Phone");
        // A uniform image with nothing to detect.
        BufferedImage blank = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        blank.createGraphics().fillRect(0, 0, 200, 200);
        pickFromGallery(activity, png(blank));
        String message = activity.getString(R.string.no_barcode_found);
        // Waits for the failure toast, the only sign that detection has ended.
        await(() -> message.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(View.GONE, activity.binding.resultLayout.getVisibility());
        // The old action buttons are removed, not just hidden.
        assertEquals(0, activity.binding.actionsLayout.getChildCount());
    }

    /** Picks the code from the gallery and waits for its result card. */
    private void scan(BarCodeActivity activity, BitMatrix code, String type) throws Exception {
        pickFromGallery(activity, png(code));
        await(() -> type.equals(activity.binding.tvResultType.getText().toString()));
    }

    /**
     * Encodes the text as a 300 by 300 module matrix.
     */
    private static BitMatrix qrCode(String text) throws Exception {
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
    }

    /**
     * Set modules become black pixels and the rest white, in an RGB image the size of the matrix.
     */
    private static BufferedImage image(BitMatrix code) {
        BufferedImage image = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        return image;
    }

    private File png(BitMatrix code) throws IOException {
        return png(image(code));
    }

    /**
     * Writes the image as PNG to a fresh file in the temporary folder and returns that file.
     */
    private File png(BufferedImage image) throws IOException {
        File file = folder.newFile();
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * Casts every child of actionsLayout to Button, so the layout must hold only buttons; fails
     * with the label when none matches.
     */
    private static void tap(BarCodeActivity activity, int label) {
        String text = activity.getString(label);
        for (int i = 0; i < activity.binding.actionsLayout.getChildCount(); i++) {
            Button button = (Button) activity.binding.actionsLayout.getChildAt(i);
            if (text.equals(button.getText().toString())) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no action " + text);
    }
}
