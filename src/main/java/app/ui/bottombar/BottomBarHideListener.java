package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Clears o0 on the bar when the animation ends, including after a cancel, because Animator still
 * reports the end.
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
            bar.o0 = null;
        }
    }
