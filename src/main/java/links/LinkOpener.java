/*
 * Starts a VIEW intent for the parsed URL; when no installed activity can handle it, the failure
 * is caught and a toast is shown instead.
 */
package links;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.us.easyenglish.R;

import app.util2.AppUtils;

/**
 * Opens a web link in the browser; without an app for it the user gets a toast.
 */
public final class LinkOpener {
    private LinkOpener() {
    }

    /**
     * Only ActivityNotFoundException is caught; any other failure reaches the caller.
     */
    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            AppUtils.showToast(context, context.getString(R.string.no_app_to_perform_action));
        }
    }
}
