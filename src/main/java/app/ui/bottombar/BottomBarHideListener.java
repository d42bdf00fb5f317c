package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Meant to clear menuAnimator on the bar when the animation ends, but that field is private in the served
 * Material, so the end is only observed (after a cancel too).
 */
public final class BottomBarHideListener extends AnimatorListenerAdapter {
        public final BottomAppBar bar;

        public BottomBarHideListener(BottomAppBar bar) {
            this.bar = bar;
        }

        @Override
        public final void onAnimationStart(Animator animation) {
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
        }
    }
