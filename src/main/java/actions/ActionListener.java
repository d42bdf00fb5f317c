/*
 * Closes the translator bottom sheet when its close button is tapped.
 */
package actions;

import android.view.View;

import app.sheet.TranslatorBottomSheetFragment;

/**
 * Close button of the floating-translator sheet.
 */
public final class ActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The cast needs target to be a TranslatorBottomSheetFragment, or the tap throws
     * ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        ((TranslatorBottomSheetFragment) this.target).dismiss();
    }
}
