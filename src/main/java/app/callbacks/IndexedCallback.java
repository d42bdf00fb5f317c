/*
 * Dismisses the very dialog passed to it, so one instance can serve buttons of several dialogs.
 */
package app.callbacks;

import app.dialog.ConfirmDialog;

/**
 * Cancel or OK button of a ConfirmDialog that only closes the dialog.
 */
public final class IndexedCallback implements ConfirmDialog.ButtonListener {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onButtonClick(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
