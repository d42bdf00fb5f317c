/*
 * Closes the confirm dialog, then finishes this activity and every activity below it with the same
 * affinity, ending the app's screens in one call.
 */
package handlers;

import android.app.Activity;

import app.dialog.ConfirmDialog;

/** Exit button of the exit dialog: closes the dialog and the app's screens. */
public final class DialogExitListener implements ConfirmDialog.ButtonListener {
    public final int kind;
    public final Activity activity;

    public DialogExitListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(ConfirmDialog dialog) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
