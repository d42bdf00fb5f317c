/*
 * Shows the chosen number of flash cards in the count seekbar's bubble by mapping a progress
 * fraction to a whole count.
 */
package app.flashcard2;

import com.us.easyenglish.ui.fragments.FlashCardsConfigFragment;

public final class BubbleTextListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FlashCardsConfigFragment fragment;

    public BubbleTextListener(FlashCardsConfigFragment flashCardsConfigFragment) {
        super(1);
        this.fragment = flashCardsConfigFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        float fraction = ((Number) obj).floatValue();
        // A fraction of 0 gives 10 and 1 gives 200. For 0.5 the count is 10 + 95 = 105, and the
        // int cast truncates any remainder.
        this.fragment.getBinding().seekbarNumerOfCards.setBubbleText(String.valueOf(10 + ((int) (fraction * 190))));
        return kotlin.Unit.INSTANCE;
    }
}
