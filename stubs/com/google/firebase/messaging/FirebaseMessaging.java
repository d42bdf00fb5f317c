// Stand-in for Firebase Messaging (not served): no messaging service runs here.
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

public class FirebaseMessaging {
    public final FirebaseApp firebaseApp;
    public final AutoInit autoInit = new AutoInit();

    public FirebaseMessaging(FirebaseApp app) {
        firebaseApp = app;
    }

    /** Auto-init setting: autoInitEnabled is the explicit flag, null when unset. */
    public static final class AutoInit {
        public Boolean autoInitEnabled;

        /**
         * Empty here; the library fills autoInitEnabled from saved preferences or the manifest.
         */
        public void initialize() {
        }
    }
}
