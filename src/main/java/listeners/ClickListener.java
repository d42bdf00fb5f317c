/*
 * Handles the sheet's grant button by invoking the sheet's resultListener and then dismissing the
 * sheet. The target must be a TranslatorBottomSheetFragment, or the cast throws.
 */
package listeners;

import android.view.View;

import app.sheet.TranslatorBottomSheetFragment;

/**
 * Grant button of the floating-translator sheet: runs the sheet's permission step and closes the
 * sheet.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        TranslatorBottomSheetFragment sheet = (TranslatorBottomSheetFragment) this.target;
        // The callback runs before dismiss, while the sheet is still attached.
        sheet.resultListener.invoke();
        sheet.dismiss();
    }
}
