package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Meant to clear modeAnimator on the bar when the animation ends, but that field is private in the served
 * Material, so the end is only observed. Animator also reports the end after a cancel.
 */
public final class BottomBarAnimEndListener extends AnimatorListenerAdapter {
        public final BottomAppBar bar;

        public BottomBarAnimEndListener(BottomAppBar bar) {
            this.bar = bar;
        }

        @Override
        public final void onAnimationStart(Animator animation) {
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
        }
    }
