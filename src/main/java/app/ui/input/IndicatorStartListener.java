/*
 * Listener on the end icon's show animation, holding the ClearTextEndIconDelegate whose input
 * layout it updates.
 */
package app.ui.input;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.ui.input.ClearTextEndIconDelegate;

/**
 * Calls textInputLayout.setEndIconVisible(true) when the animation starts rather than when it ends.
 */
public final class IndicatorStartListener extends AnimatorListenerAdapter {

    public final ClearTextEndIconDelegate owner;

    public IndicatorStartListener(ClearTextEndIconDelegate owner) {
        this.owner = owner;
    }

    /**
     * Showing the icon at the start keeps it on screen for the whole animation instead of popping
     * in after it.
     */
    @Override
    public final void onAnimationStart(Animator animation) {

        ClearTextEndIconDelegate owner = this.owner;
        owner.textInputLayout.setEndIconVisible(true);

    }
}
