/*
 * ConfirmDialog uses the label when building the dialog, and the icon and listener once it is
 * shown.
 */
package app.buttons;

import app.dialog.ConfirmDialog;

/** One button of a ConfirmDialog: its label, its icon and what a tap does. */
public final class DialogButton {
    public final String label;
    /**
     * An iconRes of 0 means no icon is set.
     */
    public final int iconRes;
    public final ConfirmDialog.ButtonListener listener;

    public DialogButton(String label, int iconRes, ConfirmDialog.ButtonListener listener) {
        this.label = label;
        this.iconRes = iconRes;
        this.listener = listener;
    }
}
