/*
 * Listens to a bottom bar menu animation and records whether it was cancelled, so that the end
 * callback can tell a finished run from a cancelled one. The bar, the menu view, the menu resource
 * and the direction are fixed at construction for use when the animation ends.
 */
package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarMenuSwapListener extends AnimatorListenerAdapter {
        public final boolean animateIn;

        public final BottomAppBar bar;

        /**
         * Set only by onAnimationCancel and never reset, so one instance serves one animation run.
         */
        public boolean cancelled;

        public final ActionMenuView menuView;

        public final int menuRes;

        public BottomBarMenuSwapListener(BottomAppBar bar, ActionMenuView menuView, int menuRes,
                                  boolean animateIn) {
            this.bar = bar;
            this.menuView = menuView;
            this.menuRes = menuRes;
            this.animateIn = animateIn;
        }

        @Override
        public final void onAnimationCancel(Animator animation) {
            cancelled = true;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            // Animator calls onAnimationEnd after onAnimationCancel as well, so this check is what
            // keeps a cancelled run from acting as if it had finished.
            if (!cancelled) {
                int pendingMenuRes = 0;
                boolean transitioningAtMiddle = pendingMenuRes != 0;
                // The bar keeps its pending menu resource (pendingMenuResId) and its menu translation private in
                // the served Material, so neither is applied here.
                if (pendingMenuRes != 0) {
                    bar.getMenu().clear();
                    bar.replaceMenu(pendingMenuRes);
                }
            }
        }
    }
