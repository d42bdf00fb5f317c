// Stand-in for Firebase Installations' installation-id listener (not on the class path).
package com.google.firebase.installations.internal;

public interface FidListener {
    /**
     * Takes no argument, while the library's listener is handed the new id.
     */
    void onIdChanged();
}
