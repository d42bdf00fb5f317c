package app.ui.input;

import android.animation.ValueAnimator;

import app.ui.input.h_2;

/**
 * Copies each animated Float to the alpha of owner.d. The animator must produce Float values.
 */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {


    public final h_2 owner;

    public AlphaUpdateListener(h_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {

        h_2 owner = this.owner;
        float alphaValue = (Float) animation.getAnimatedValue();
        owner.d.setAlpha(alphaValue);


    }
}
