// Stand-in for Firebase Installations (not served): there is no installations server here, so
// registration and token refresh always fail with FirebaseInstallationsException.
package com.google.firebase.installations;

import java.util.HashSet;

import app.installations.AuthTokenValidator;
import app.installations.InstallationRegistrationTask;
import core.AppCore;
import storage.InstallationEntry;
import storage.PersistedEntry;

public class a_2 {
    public static final Object m = new Object();
    public final AppCore a;
    public final PersistedEntry c = new PersistedEntry();
    public final AuthTokenValidator d;
    public final HashSet k = new HashSet();
    public String j;

    public a_2(AppCore app, AuthTokenValidator validator) {
        a = app;
        d = validator;
    }

    /** Registers or refreshes on the calling thread. */
    public void b(boolean forceRefresh) {
        new InstallationRegistrationTask(this, forceRefresh).run();
    }

    /** Fetches a new auth token for a registered entry. */
    public InstallationEntry c(InstallationEntry entry) throws FirebaseInstallationsException {
        throw new FirebaseInstallationsException();
    }

    /** Registers the entry's installation id. */
    public InstallationEntry f(InstallationEntry entry) throws FirebaseInstallationsException {
        throw new FirebaseInstallationsException();
    }

    // The failure and the registered entry are reported here; nothing keeps them.
    public void g(Exception failure) {
    }

    public void h(InstallationEntry entry) {
    }
}
