/*
 * Observes which side of the flash card is showing and passes the new side into the fragment.
 */
package app.flashcard2;

import androidx.lifecycle.Observer;

public final class FlagObserver implements Observer {
    public final FlashcardFragment fragment;

    public FlagObserver(FlashcardFragment flashcardFragment) {
        this.fragment = flashcardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FlashcardFragment fragment = this.fragment;
        Boolean isBackSide = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isBackSide, "it");
        // The side is stored before toggleSpeech and onSideChanged run, so both already see the
        // new value. A null value fails the check just above with an exception.
        fragment.isBackSide = isBackSide;
        fragment.toggleSpeech();
        FlashcardFragment.CardChangeRequest request = fragment.cardChangeListener;
        if (request != null) {
            request.onSideChanged(isBackSide);
        }
    }
}
