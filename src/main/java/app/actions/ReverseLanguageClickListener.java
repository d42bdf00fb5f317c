/*
 * Exchanges the selected positions of the two language spinners in place, without touching their
 * adapters.
 */
package app.actions;

import android.view.View;
import android.widget.Spinner;

import app.translation.TranslationFragment;

/**
 * Swaps the source and target languages of the translation screen. The spinners' listeners then
 * store the new source and target languages.
 */
public final class ReverseLanguageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ReverseLanguageClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The cast requires target to be a TranslationFragment.
        TranslationFragment fragment = (TranslationFragment) this.target;
        Spinner source = fragment.getBinding().spLanguageSource;
        Spinner target = fragment.getBinding().spLanguageTarget;
        // The source position is saved first because the next line overwrites it; with source at 3
        // and target at 7, source becomes 7 and target 3.
        int sourcePosition = source.getSelectedItemPosition();
        source.setSelection(target.getSelectedItemPosition());
        target.setSelection(sourcePosition);
    }
}
