/*
 * Builds a dial intent from the phone number given at construction and starts it from the barcode
 * activity when the bound view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.us.easyenglish.ui.activities.BarCodeActivity;

/**
 * Opens the dialer with the scanned phone number.
 */
public final class DialPhoneClickListener implements View.OnClickListener {

    private final BarCodeActivity activity;
    private final String phoneNumber;

    public DialPhoneClickListener(BarCodeActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View v) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        ContextCompat.startActivity(activity, intent, null);
    }
}
