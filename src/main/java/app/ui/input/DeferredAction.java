package app.ui.input;

import app.flashcard2.FlashcardFragment;

import app.ui.input.h_2;

// Runnable shared by two owners; kind selects the action run on target.
public final class DeferredAction implements Runnable {

    public final Object target;
    public final int kind;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {

        // Kind 0 calls t(true) on an h_2 target. Every other kind expects a FlashcardFragment.
        switch (kind) {
            case 0: {
                ((h_2) target).t(true);
                return;
            }
            default: {
                FlashcardFragment owner = (FlashcardFragment) target;
                // The word has been spoken: the card turns to its back before speech is toggled.
                owner.getBinding().flipView.flipTheView();

                owner.toggleSpeech();
                return;

            }
        }

    }
}
