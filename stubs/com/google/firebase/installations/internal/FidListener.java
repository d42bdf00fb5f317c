// Stand-in for Firebase Installations' installation-id listener (not served).
package com.google.firebase.installations.internal;

public interface FidListener {
    void onIdChanged();
}
