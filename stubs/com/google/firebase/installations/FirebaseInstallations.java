// Stand-in for Firebase Installations (not served): there is no installations server here, so
// registration and token refresh always fail with FirebaseInstallationsException.
package com.google.firebase.installations;

import java.util.HashSet;

import app.installations.AuthTokenValidator;
import app.installations.InstallationRegistrationTask;
import com.google.firebase.FirebaseApp;
import storage.InstallationEntry;
import storage.PersistedEntry;

public class FirebaseInstallations {
    public static final Object lockGenerateFid = new Object();
    public final FirebaseApp firebaseApp;
    public final PersistedEntry persistedInstallation = new PersistedEntry();
    public final AuthTokenValidator utils;
    public final HashSet fidListeners = new HashSet();
    public String cachedFid;

    public FirebaseInstallations(FirebaseApp app, AuthTokenValidator validator) {
        firebaseApp = app;
        utils = validator;
    }

    /** Registers or refreshes on the calling thread. */
    public void doRegistrationOrRefresh(boolean forceRefresh) {
        new InstallationRegistrationTask(this, forceRefresh).run();
    }

    /** Fetches a new auth token for a registered entry. */
    public InstallationEntry fetchAuthTokenFromServer(InstallationEntry entry) throws FirebaseInstallationsException {
        throw new FirebaseInstallationsException();
    }

    /** Registers the entry's installation id. */
    public InstallationEntry registerFidWithServer(InstallationEntry entry) throws FirebaseInstallationsException {
        throw new FirebaseInstallationsException();
    }

    // The failure and the registered entry are reported here; nothing keeps them.
    public void triggerOnException(Exception failure) {
    }

    public void triggerOnStateReached(InstallationEntry entry) {
    }
}
