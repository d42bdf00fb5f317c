package app.ui.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Moves the FAB sideways to bar.z(offset), then calls fab.m with a callback that does nothing and
 * true.
 */
public final class BottomBarTranslateCallback extends FloatingActionButton.a_2 {
        public final int offset;
        public final BottomAppBar bar;

        public BottomBarTranslateCallback(BottomAppBar bar, int offset) {
            this.bar = bar;
            this.offset = offset;
        }

        @Override
        public final void a(FloatingActionButton fab) {
            fab.setTranslationX(bar.z(offset));

            fab.m(
                    new FloatingActionButton.a_2() {
                        // Empty on purpose: only the call to m matters here.
                        @Override
                        public final void b() {
                        }
                    },
                    true);
        }
    }
