/*
 * Clears the editable text of the target TranslationFragment's etSearch in place, which fires the
 * field's text watchers just as deleting by hand would.
 */
package app.util2;

import android.view.View;

import app.translation.TranslationFragment;

/**
 * Empties the search field of the translation screen, which shows the mic button again.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClearClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((TranslationFragment) this.target).getBinding().etSearch.getText().clear();
    }
}
