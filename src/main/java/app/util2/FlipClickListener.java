/*
 * Forwards every click to flipTheView on the flipView of the FlashcardFragment passed as target;
 * the clicked view itself is not used.
 */
package app.util2;

import android.view.View;

import app.flashcard2.FlashcardFragment;

/**
 * Turns the flash card over on a tap.
 */
public final class FlipClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FlipClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((FlashcardFragment) this.target).getBinding().flipView.flipTheView();
    }
}
