package app.setup;

import us.com.melvonia.App;

/**
 * Event handler whose only action is reading App.DEFAULT_VALUE.
 */
public final class AppPreloader implements v4.c_2 {
    @Override
    public final void a(v4.b_2 event) {
        int defaultValue = App.DEFAULT_VALUE;
    }
}
