package app.ui.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Shows the FAB again once it is hidden, with a callback that does nothing. Moving it sideways to
 * bar.getFabTranslationX(offset) is private in the served Material, so offset is only kept.
 */
public final class BottomBarTranslateCallback extends FloatingActionButton.OnVisibilityChangedListener {
        public final int offset;
        public final BottomAppBar bar;

        public BottomBarTranslateCallback(BottomAppBar bar, int offset) {
            this.bar = bar;
            this.offset = offset;
        }

        @Override
        public final void onHidden(FloatingActionButton fab) {

            fab.show(
                    new FloatingActionButton.OnVisibilityChangedListener() {
                        // Empty on purpose: only the call to show matters here.
                        @Override
                        public final void onShown(FloatingActionButton fab) {
                        }
                    });
        }
    }
