// Stand-in for the Firebase app handle that Firebase Installations reads (not served).
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    public final Context context;
    public boolean deleted;
    public boolean dataCollectionDefaultEnabled = true;

    public FirebaseApp(Context context) {
        this.context = context;
    }

    public void ensureUsable() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** Whether data collection is on by default. */
    public boolean isDataCollectionDefaultEnabled() {
        return dataCollectionDefaultEnabled;
    }
}
