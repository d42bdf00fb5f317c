/*
 * Wraps an AlertDialog so each button runs its own listener: the buttons are created without
 * handlers, and the real click handlers are attached once the dialog is shown.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.buttons.DialogButton;

/**
 * A dialog with a title, a message and one or two buttons. A tap on a button goes to that
 * button's listener, which decides whether to dismiss the dialog.
 */
public final class ConfirmDialog {

    /** Told when its button is tapped. */
    public interface ButtonListener {
        void onButtonClick(ConfirmDialog dialog);
    }

    private final AlertDialog dialog;

    public ConfirmDialog(Context context, String title, String message, boolean cancelable, DialogButton positive, DialogButton negative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable);
        if (positive != null) {
            // A null listener still makes AlertDialog create the button; the real handler is
            // attached in bind.
            builder.setPositiveButton(positive.label, null);
        }
        if (negative != null) {
            builder.setNegativeButton(negative.label, null);
        }
        dialog = builder.create();
        // getButton returns null until the dialog has been shown, so icons and handlers are
        // attached in the show listener.
        dialog.setOnShowListener(shown -> {
            bind(dialog.getButton(DialogInterface.BUTTON_POSITIVE), positive);
            bind(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negative);
        });
    }

    private void bind(Button button, DialogButton spec) {
        // A button that was not added, or a side with no spec, is left alone.
        if (button == null || spec == null) {
            return;
        }
        if (spec.iconRes != 0) {
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(spec.iconRes, 0, 0, 0);
        }
        // Replacing the button's click listener bypasses AlertDialog's automatic dismiss, so the
        // dialog closes only if the listener calls dismiss.
        button.setOnClickListener(v -> spec.listener.onButtonClick(this));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
