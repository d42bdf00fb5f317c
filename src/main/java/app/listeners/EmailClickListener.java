/*
 * Opens a mail composer for a scanned barcode email. It builds a SENDTO intent whose data is a
 * mailto URI for the address, adds the subject, body and a one-element recipient array as extras,
 * and shows it through a system chooser titled Send mail....
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.us.easyenglish.ui.activities.BarCodeActivity;

public final class EmailClickListener implements View.OnClickListener {
    public final BarCodeActivity activity;
    public final Barcode.Email email;

    public EmailClickListener(BarCodeActivity activity, Barcode.Email email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public final void onClick(View view) {
        BarCodeActivity activity = this.activity;
        Barcode.Email email = this.email;

        // A null email leaves subject and body null; a missing address is empty.
        String address = email != null && email.address != null ? email.address : "";
        String subject = email != null ? email.subject : null;
        String body = email != null ? email.body : null;
        String[] to = {address};

        Uri uri = Uri.parse(address).buildUpon().appendQueryParameter("subject", subject)
                .appendQueryParameter("body", body).build();

        Intent emailIntent = new Intent("android.intent.action.SENDTO", uri);
        // The data is the mailto scheme followed by the address; with no address it is just
        // mailto: and no recipient is filled in.
        emailIntent.setData(Uri.parse("mailto:" + address));
        emailIntent.putExtra("android.intent.extra.SUBJECT", subject);
        emailIntent.putExtra("android.intent.extra.TEXT", body);
        emailIntent.putExtra("android.intent.extra.EMAIL", to);

        // Wrapping the intent in a chooser makes the user pick a mail app each time instead of a
        // default being used.
        Intent chooser = Intent.createChooser(emailIntent, "Send mail...");
        ContextCompat.startActivity(activity, chooser, null);
    }
}
