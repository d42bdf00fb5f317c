package app.flashcard2;

import com.us.easyenglish.ui.fragments.FlashCardsConfigFragment;

public final class BubbleTextListener extends nc.j_2 implements mc.l_2 {
    public final FlashCardsConfigFragment fragment;

    public BubbleTextListener(FlashCardsConfigFragment flashCardsConfigFragment) {
        super(1);
        this.fragment = flashCardsConfigFragment;
    }

    @Override
    public final Object e(Object obj) {
        float f = ((Number) obj).floatValue();
        // Maps the slider fraction to a count: 0 shows 10, 0.5 shows 105, and 1 shows 200. The
        // cast truncates toward zero.
        this.fragment.getBinding().bubbleSlider.setBubbleText(String.valueOf(10 + ((int) (f * 190))));
        return ec.f_2.a;
    }
}
