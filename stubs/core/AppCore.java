// Stand-in for the Firebase app handle that Firebase Installations reads (not served).
package core;

import android.content.Context;

public final class AppCore {
    public final Context context;
    public boolean deleted;
    public boolean dataCollectionDefaultEnabled = true;

    public AppCore(Context context) {
        this.context = context;
    }

    public void ensureUsable() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** Whether data collection is on by default. */
    public boolean f() {
        return dataCollectionDefaultEnabled;
    }
}
