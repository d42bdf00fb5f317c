package app.flashcard2;

import app.adapter.DefinitionAdapter;

/**
 * Forwards every definition click to flipView.c(), whichever item was clicked.
 */
public final class ListResetListener implements DefinitionAdapter.ItemClickListener {
    public final FlashcardFragment fragment;

    public ListResetListener(FlashcardFragment flashcardFragment) {
        this.fragment = flashcardFragment;
    }

    @Override
    public final void onItemClick() {
        this.fragment.getBinding().flipView.flipTheView();
    }
}
