/*
 * Opens a chooser for sending an SMS to the number held by a scanned barcode, with the barcode's
 * message filled in as the body.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.us.easyenglish.ui.activities.BarCodeActivity;

public final class SmsShareClickListener implements View.OnClickListener {
    public final BarCodeActivity activity;
    public final Barcode.Sms sms;

    public SmsShareClickListener(BarCodeActivity activity, Barcode.Sms sms) {
        this.activity = activity;
        this.sms = sms;
    }

    @Override
    public final void onClick(View view) {
        BarCodeActivity barCodeActivity = this.activity;
        Barcode.Sms sms = this.sms;
        // With a null sms the URI becomes "smsto:null" and the body extra is null.
        String phoneNumber = sms != null ? sms.phoneNumber : null;
        String message = sms != null ? sms.message : null;
        // The number is appended to the smsto: scheme without encoding, so 5550100 gives
        // smsto:5550100.
        Uri uri = Uri.parse("smsto:" + phoneNumber);

        Intent intent = new Intent("android.intent.action.SENDTO", uri);

        // sms_body is the extra that messaging apps read for the prefilled text.
        intent.putExtra("sms_body", message);

        Intent chooser = Intent.createChooser(intent, "Send sms...");
        // The chooser is titled "Send sms..." and starts with no options bundle.
        ContextCompat.startActivity(barCodeActivity, chooser, null);

    }
}
