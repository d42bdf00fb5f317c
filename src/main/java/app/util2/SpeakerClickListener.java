/*
 * On a click, turns off the search model's loading state and then reads out the whole back-of-card
 * list through the shared UK speaker.
 */
package app.util2;

import android.view.View;

import app.flashcard2.FlashcardFragment;

/**
 * Speaks the definitions on the back of the flash card with the UK voice, as the US button does
 * with the US voice.
 */
public final class SpeakerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SpeakerClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        FlashcardFragment fragment = (FlashcardFragment) this.target;
        if (fragment.searchModel != null) {
            fragment.searchModel.setLoading(false);
        }
        if (fragment.cardList != null && fragment.ukTts != null) {
            // The list's toString joins each card's title and entries in brackets, separated by
            // commas, so the titles are spoken too. Nothing is heard until the UK engine is ready.
            fragment.ukTts.speak(fragment.cardList.toString());
        }
    }
}
