package app.flashcard2;

import androidx.lifecycle.Observer;

public final class FlagObserver implements Observer {
    public final FlashcardFragment fragment;

    public FlagObserver(FlashcardFragment flashcardFragment) {
        this.fragment = flashcardFragment;
    }

    /**
     * Records which card side is shown and updates speech for it. The card change listener is told
     * only if one is set.
     */
    @Override
    public final void onChanged(Object obj) {
        FlashcardFragment this$0 = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = FlashcardFragment.START_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
        this$0.isBackSide = bool;
        this$0.toggleSpeech();
        FlashcardFragment.CardChangeRequest request = this$0.cardChangeListener;
        if (request != null) {
            request.onSideChanged(bool);
        }
    }
}
