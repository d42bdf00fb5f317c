package app.ui.input;

import app.flashcard2.FlashcardFragment;

import app.ui.input.ClearTextEndIconDelegate;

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

        // Kind 0 calls animateIcon(true) on an ClearTextEndIconDelegate target. Every other kind expects a FlashcardFragment.
        switch (kind) {
            case 0: {
                ((ClearTextEndIconDelegate) target).animateIcon(true);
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
