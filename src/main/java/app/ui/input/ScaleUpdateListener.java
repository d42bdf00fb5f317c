package app.ui.input;

import android.animation.ValueAnimator;

import app.ui.input.ClearTextEndIconDelegate;

/**
 * Applies each animated Float to both X and Y scale of owner.endIconView, so the scaling stays uniform.
 */
public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ClearTextEndIconDelegate owner;

    public ScaleUpdateListener(ClearTextEndIconDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {


        ClearTextEndIconDelegate owner = this.owner;

        float scaleValue = (Float) animator.getAnimatedValue();
        owner.endIconView.setScaleX(scaleValue);
        owner.endIconView.setScaleY(scaleValue);


    }
}
