/*
 * Lets the user pick a camera shot or a gallery image, scans it for barcodes on the ML Kit worker
 * thread, and shows the first result with actions for its type. onCreate wires the toolbar and the
 * two source buttons. onActivityResult turns the returned image into an ImageInput, previews it,
 * clears the old result and starts scan. The Task from scan reports success to an EventRouter, and
 * failure, including the case of no barcode found, to ScanFailureHandler. onBarcodesDetected
 * rebuilds the result card and its buttons through addAction.
 */
package com.us.easyenglish.ui.activities;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.button.MaterialButton;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.us.easyenglish.R;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import app.base.BaseActivity;
import app.listeners.ActionClickListener;
import app.listeners.CalendarOrCallbackListener;
import app.listeners.ClipboardCopyListener;
import app.listeners.ContactOrTextCopyListener;
import app.listeners.CopyTextClickListener;
import app.listeners.DialPhoneClickListener;
import app.listeners.EmailClickListener;
import app.listeners.LocationOrCallbackListener;
import app.listeners.ScanFailureHandler;
import app.listeners.SearchWebClickListener;
import app.listeners.SmsShareClickListener;
import app.listeners.UrlOpenListener;
import app.tasks2.EventRouter;
import app.wire.ImageMetadataParcel;
import app.wire.DetectorOptionsParcel;
import imageutil.ImageInput;
import app.ui.input.DialogActionClickListener;
import app.ui.input.ToolbarActionClickListener;
import bindings.BarCodeBinding;

/** Scans a barcode in a camera shot or a gallery image and shows what it holds. */
public final class BarCodeActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public BarCodeBinding binding;
    /**
     * Set in onCreate; null before that.
     */
    public ClipboardManager clipboardManager;
    // The bundled barcode detector, created with the first scan (all formats).
    public ka.a_2 detector;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BarCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.etTitle.setText(R.string.barcode_scanner);
        binding.toolbar.imgBack.setOnClickListener(new ActionClickListener(0, this));
        binding.btnCamera.setOnClickListener(new DialogActionClickListener(1, this));
        binding.btnGallery.setOnClickListener(new ToolbarActionClickListener(1, this));
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public final BarCodeBinding getBinding() {
        return binding;
    }

    /** A camera shot (5534, the thumbnail in the "data" extra) or a gallery image (4344) is scanned for barcodes. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, empty results and request codes other than the two handled here return
        // at once, leaving the preview and the result as they were.
        if (resultCode != RESULT_OK || data == null || (requestCode != 5534 && requestCode != 4344)) {
            return;
        }
        try {
            // The gallery path reads the Uri through ImageInput.fromUri; an IOException from
            // loading the image falls to the catch below.
            ImageInput image = requestCode == 5534 ? new ImageInput((Bitmap) data.getExtras().get("data")) : ImageInput.fromUri(this, data.getData());
            // The preview appears before scanning, so it stays shown even if the scan then fails.
            binding.imgPreview.setImageBitmap(image.bitmap);
            binding.imgPreview.setVisibility(View.VISIBLE);
            // The last result and its actions belong to the previous image.
            onBarcodesDetected(null);
            // Both listeners are tied to this activity and are removed when it stops, so they do
            // not run against a stopped screen.
            scan(image).addOnSuccessListener(this, new EventRouter(2, this)).addOnFailureListener(this, new ScanFailureHandler(this, 0));
        } catch (IOException e) {
            // A failed image load goes to the same handler as a failed scan, so both failures take
            // one error path.
            new ScanFailureHandler(this, 0).onFailure(e);
        }
    }

    /**
     * Hands the image's luminance (one byte a pixel, row by row) to the detector on the ML Kit worker. A scan that finds
     * no barcode fails with the no-barcode message.
     */
    private Task<List<Barcode>> scan(ImageInput image) {
        int width = image.width;
        int height = image.height;
        if (detector == null) {
            detector = new ka.a_2(this, new DetectorOptionsParcel(0, 0));
        }
        // Captured in a local, so the worker lambda keeps this object even if the field is
        // reassigned later.
        ka.a_2 scanner = detector;
        String noBarcode = getString(R.string.no_barcode_found);
        // Tasks.call runs the lambda on the ML Kit worker executor, and an exception thrown inside
        // becomes the task's failure; that is how an empty scan reaches ScanFailureHandler.
        return Tasks.call(MLTaskExecutor.workerThreadExecutor(), () -> {
            // Example: a 640 by 480 image gives a buffer of 307,200 luminance bytes, with metadata
            // 640 and 480.
            List<Barcode> found = scanner.detect(ByteBuffer.wrap(image.luminance()), new ImageMetadataParcel(width, height));
            if (found.isEmpty()) {
                throw new Exception(noBarcode);
            }
            return found;
        });
    }

    /** Results of a scan; the result card shows the first barcode, its type and the actions of that type. */
    public final void onBarcodesDetected(List detected) {
        // The card shows only for a non-empty list; null, as onActivityResult passes, and an empty
        // list both hide it.
        binding.resultLayout.setVisibility(detected != null && !detected.isEmpty() ? View.VISIBLE : View.GONE);
        // Old buttons are always removed before any new ones are added, so actions never pile up
        // across scans.
        binding.actionsLayout.removeAllViews();
        if (detected == null || detected.isEmpty()) {
            return;
        }
        // Only the first barcode is shown; any later ones in the list are ignored.
        Barcode barcode = (Barcode) detected.get(0);
        // The value type is used as an index into R.array.barcode_types, so that array's order
        // must match the Barcode TYPE_ constants.
        binding.tvResultType.setText(getResources().getStringArray(R.array.barcode_types)[barcode.getValueType()]);
        binding.tvResult.setText(barcode.getDisplayValue());
        // Every barcode gets a copy button, and it copies the raw value rather than the displayed
        // value.
        addAction(R.string.copy, new CopyTextClickListener(this, barcode.getRawValue()));
        // At most one more action follows copy; a type with no case here, such as plain text,
        // keeps copy alone.
        switch (barcode.getValueType()) {
            case Barcode.TYPE_CONTACT_INFO:
                addAction(R.string.add_contact, new ContactOrTextCopyListener(this, barcode.getContactInfo(), 0));
                break;
            case Barcode.TYPE_EMAIL:
                addAction(R.string.send_email, new EmailClickListener(this, barcode.getEmail()));
                break;
            case Barcode.TYPE_ISBN:
                addAction(R.string.search_web, new SearchWebClickListener(this, barcode.getRawValue()));
                break;
            case Barcode.TYPE_PHONE:
                addAction(R.string.call, new DialPhoneClickListener(this, barcode.getPhone().number));
                break;
            case Barcode.TYPE_SMS:
                addAction(R.string.send_sms, new SmsShareClickListener(this, barcode.getSms()));
                break;
            case Barcode.TYPE_URL:
                addAction(R.string.open_link, new UrlOpenListener(this, barcode.getUrl().url));
                break;
            case Barcode.TYPE_WIFI:
                addAction(R.string.copy_password, new ClipboardCopyListener(this, barcode.getWifi().password, 0));
                break;
            case Barcode.TYPE_GEO:
                addAction(R.string.show_on_map, new LocationOrCallbackListener(this, 0, barcode.getGeoPoint()));
                break;
            case Barcode.TYPE_CALENDAR_EVENT:
                addAction(R.string.add_to_calendar, new CalendarOrCallbackListener(barcode.getCalendarEvent(), 0, this));
                break;
            default:
                break;
        }
    }

    private void addAction(int label, View.OnClickListener listener) {
        // Buttons are created in code and appended in call order, so copy always comes first in
        // actionsLayout.
        MaterialButton button = new MaterialButton(this);
        button.setText(label);
        button.setOnClickListener(listener);
        binding.actionsLayout.addView(button);
    }
}
