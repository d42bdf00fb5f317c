package app.ui.input;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.ui.input.h_2;

/**
 * Calls b.g(true) when the animation starts rather than when it ends.
 */
public final class IndicatorStartListener extends AnimatorListenerAdapter {

    public final h_2 owner;

    public IndicatorStartListener(h_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animator animation) {

        h_2 owner = this.owner;
        owner.b.setEndIconVisible(true);

    }
}
