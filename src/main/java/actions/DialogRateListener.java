/*
 * Sends the user to this app's store listing, first through the store app's own scheme and, when
 * no activity handles that, through the web page of the same listing.
 */
package actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.dialog.ConfirmDialog;

/** Rate button of the exit dialog: closes the dialog and opens the app's store page. */
public final class DialogRateListener implements ConfirmDialog.ButtonListener {
    public final int kind;
    public final Activity activity;

    public DialogRateListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(ConfirmDialog dialog) {
        dialog.dismiss();
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // ActivityNotFoundException means no installed app accepts the market scheme, so the
            // same listing is opened as a web page instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
