package app.ui.input;

import android.animation.ValueAnimator;

import app.ui.input.h_2;

/**
 * Applies each animated Float to both X and Y scale of owner.d, so the scaling stays uniform.
 */
public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final h_2 owner;

    public ScaleUpdateListener(h_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {


        h_2 owner = this.owner;

        float scaleValue = (Float) animator.getAnimatedValue();
        owner.d.setScaleX(scaleValue);
        owner.d.setScaleY(scaleValue);


    }
}
