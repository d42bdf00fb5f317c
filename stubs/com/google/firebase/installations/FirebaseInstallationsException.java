// Stand-in for Firebase Installations' exception (not on the class path).
package com.google.firebase.installations;

public class FirebaseInstallationsException extends Exception {
    public enum Status {
        BAD_CONFIG, UNAVAILABLE, TOO_MANY_REQUESTS
    }

    /**
     * Carries no Status, while the library's constructors all take one.
     */
    public FirebaseInstallationsException() {
        super("Firebase Installations Service is unavailable");
    }
}
