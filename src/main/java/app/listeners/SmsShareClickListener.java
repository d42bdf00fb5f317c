package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.us.easyenglish.ui.activities.BarCodeActivity;

public final class SmsShareClickListener implements View.OnClickListener {
    public final BarCodeActivity activity;
    public final la.a_2.j_2 result;

    public SmsShareClickListener(BarCodeActivity barCodeActivity, la.a_2.j_2 sms) {
        this.activity = barCodeActivity;
        this.result = sms;
    }

    @Override
    public final void onClick(View view) {
        BarCodeActivity barCodeActivity = this.activity;
        la.a_2.j_2 sms = this.result;
        // With a null sms the URI becomes "smsto:null" and the body extra is null; b is the
        // recipient and a is the message body.
        String str = sms != null ? sms.b : null;
        String str2  = sms != null ? sms.a : null;
        String toastMessage = "smsto:" + str;
        String toastMessage2 = toastMessage;
        Uri uri = Uri.parse(toastMessage2);

        String toastMessage3 = "android.intent.action.SENDTO";
        Intent intent = new Intent(toastMessage3, uri);
        String value = str2;
        String toastMessage5 = "sms_body";

        intent.putExtra(toastMessage5, value);

        // The chooser lets the user pick which SMS app handles the SENDTO intent.
        Intent toastMessage4 = Intent.createChooser(intent, "Send sms...");
        ContextCompat.startActivity(barCodeActivity, toastMessage4, null);

    }
}
