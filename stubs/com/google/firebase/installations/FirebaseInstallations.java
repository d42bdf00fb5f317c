// Stand-in for Firebase Installations (not on the class path): there is no installations server here, so
// registration and token refresh always fail with FirebaseInstallationsException.
package com.google.firebase.installations;

import java.util.HashSet;

import app.installations.AuthTokenValidator;
import app.installations.InstallationRegistrationTask;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public class FirebaseInstallations {
    public static final Object lockGenerateFid = new Object();
    public final FirebaseApp firebaseApp;
    public final PersistedInstallation persistedInstallation = new PersistedInstallation();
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
    public PersistedInstallationEntry fetchAuthTokenFromServer(PersistedInstallationEntry entry) throws FirebaseInstallationsException {
        throw new FirebaseInstallationsException();
    }

    /** Registers the entry's installation id. */
    public PersistedInstallationEntry registerFidWithServer(PersistedInstallationEntry entry) throws FirebaseInstallationsException {
        throw new FirebaseInstallationsException();
    }

    // The failure and the registered entry are reported here; nothing keeps them.
    public void triggerOnException(Exception failure) {
    }

    public void triggerOnStateReached(PersistedInstallationEntry entry) {
    }
}
