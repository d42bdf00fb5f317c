/*
 * Turns a tap anywhere in the definitions list into a flip of the flash card, through the
 * fragment's flip view.
 */
package app.flashcard2;

import app.adapter.DefinitionAdapter;

/**
 * Flips the card on every definition click, whichever item was clicked.
 */
public final class FlipOnDefinitionClickListener implements DefinitionAdapter.ItemClickListener {
    public final FlashcardFragment fragment;

    public FlipOnDefinitionClickListener(FlashcardFragment flashcardFragment) {
        this.fragment = flashcardFragment;
    }

    @Override
    public final void onItemClick() {
        // Each call turns the card to its other side.
        this.fragment.getBinding().flipView.flipTheView();
    }
}
