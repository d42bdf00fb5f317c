package app.ui.input;

import android.animation.ValueAnimator;

import app.ui.input.ClearTextEndIconDelegate;

/**
 * Copies each animated Float to the alpha of owner.endIconView. The animator must produce Float values.
 */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {


    public final ClearTextEndIconDelegate owner;

    public AlphaUpdateListener(ClearTextEndIconDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {

        ClearTextEndIconDelegate owner = this.owner;
        float alphaValue = (Float) animation.getAnimatedValue();
        owner.endIconView.setAlpha(alphaValue);


    }
}
