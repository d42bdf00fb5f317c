package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.us.easyenglish.ui.activities.BarCodeActivity;

import app.util2.AppUtils;

public final class UrlOpenListener implements View.OnClickListener {
    public final BarCodeActivity activity;
    public final String url;

    public UrlOpenListener(BarCodeActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        BarCodeActivity activity = this.activity;
        String url = this.url;

        // Links without a scheme are opened as http
        if (url != null && !url.startsWith("http")) {
            if (!url.startsWith("https")) {
                url = "http://" + url;
            }
        }

        Intent browserIntent = new Intent("android.intent.action.VIEW");
        browserIntent.setData(Uri.parse(url));

        // Any exception from startActivity, for example when no app can open the link, is shown as
        // a toast with its localized message instead of escaping the click.
        try {
            activity.startActivity(browserIntent);
        }
        catch (Exception e) {
            String message = e.getLocalizedMessage();
            AppUtils.showToast(activity, message);
        }
    }
}
