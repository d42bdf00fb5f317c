// Stand-in for Firebase Messaging (not served): no messaging service runs here.
package com.google.firebase.messaging;

import core.AppCore;

public class FirebaseMessaging {
    public final AppCore a;
    public final a_2 g = new a_2();

    public FirebaseMessaging(AppCore app) {
        a = app;
    }

    /** Auto-init setting: c is the explicit flag, null when unset. */
    public static final class a_2 {
        public Boolean c;

        public void a() {
        }
    }
}
