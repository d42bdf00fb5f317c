package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Clears n0 on the bar when the animation ends. Animator also reports the end after a cancel, so
 * this runs then too.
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
            bar.n0 = null;
        }
    }
