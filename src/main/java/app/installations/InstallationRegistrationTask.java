/*
 * Runs one registration or token refresh for an installation and publishes the outcome. It reads
 * the persisted entry under the generation locks, drops them while it calls the server, then takes
 * them again to write the server's entry back. After the write it tells FID listeners if the
 * installation id changed, updates cachedFid, and ends with one call to triggerOnException or
 * triggerOnStateReached. The early return for a token that needs no refresh skips the write and
 * all of these steps.
 */
package app.installations;

import android.text.TextUtils;

import com.google.firebase.installations.CrossProcessLock;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.HashSet;

public final class InstallationRegistrationTask implements Runnable {
    public final com.google.firebase.installations.FirebaseInstallations installations;
    /**
     * When true, an entry whose token still looks fresh is sent to the server anyway.
     */
    public final boolean forceRefresh;

    public InstallationRegistrationTask(com.google.firebase.installations.FirebaseInstallations firebaseInstallations, boolean forceRefresh) {
        this.installations = firebaseInstallations;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        PersistedInstallationEntry prefs;
        PersistedInstallationEntry firebaseInstallationEntry;
        com.google.firebase.installations.FirebaseInstallations installations = this.installations;
        boolean forceRefresh = this.forceRefresh;
        // The static lock covers threads and CrossProcessLock covers processes. Both are held only
        // around the read and the write, never around the work between them.
        Object lock = com.google.firebase.installations.FirebaseInstallations.lockGenerateFid;
        synchronized (lock) {
            FirebaseApp firebaseApp = installations.firebaseApp;
            // Checked on each entry to the lock, so an unusable app stops the task before storage
            // is read or written.
            firebaseApp.ensureUsable();
            // acquire can yield null, which is why the release in the finally is guarded.
            CrossProcessLock processLock = CrossProcessLock.acquire(firebaseApp.context);
            try {
                // prefs keeps the entry as it was before any server call; it is compared with the
                // new entry later to detect an id change.
                prefs = installations.persistedInstallation.readEntry();
            } finally {
                if (processLock != null) {
                    processLock.release();
                }
            }
        }
        try {
            // REGISTER_ERROR and UNREGISTERED entries are registered again. Other entries fetch
            // a token only when forced or when needsRefresh reports a stale token.
            if (prefs.getStatus() != PersistedInstallation.RegistrationStatus.REGISTER_ERROR
                    && prefs.getStatus() != PersistedInstallation.RegistrationStatus.UNREGISTERED) {
                if (!forceRefresh && !installations.utils.needsRefresh(prefs)) {
                    // On this path nothing is written, no listener is called and no trigger fires.
                    return;
                }
                firebaseInstallationEntry = installations.fetchAuthTokenFromServer(prefs);
            } else {
                firebaseInstallationEntry = installations.registerFidWithServer(prefs);
            }
        } catch (FirebaseInstallationsException e) {
            // A server failure is reported and the task stops before the write, so the stored
            // entry stays as it was read.
            installations.triggerOnException(e);
            return;
        }

        synchronized (lock) {
            FirebaseApp firebaseApp = installations.firebaseApp;
            firebaseApp.ensureUsable();
            CrossProcessLock processLock = CrossProcessLock.acquire(firebaseApp.context);
            try {
                // The server's entry replaces the stored one whatever its status, including
                // REGISTER_ERROR or NOT_GENERATED; every outcome below is reported only after this
                // write.
                installations.persistedInstallation.writeEntry(firebaseInstallationEntry);
            } finally {
                if (processLock != null) {
                    processLock.release();
                }
            }
        }

        // Locking on the installations object guards fidListeners here and cachedFid below.
        // Listeners fire only when at least one is registered and the id read at the start differs
        // from the id just written.
        synchronized (installations) {
            if (installations.fidListeners.size() != 0 && !TextUtils.equals(prefs.installationId, firebaseInstallationEntry.installationId)) {
                // Each listener is called while this lock is held.
                for (FidListener listener : (HashSet<FidListener>) installations.fidListeners) {
                    listener.onIdChanged();
                }
            }
        }

        // cachedFid is updated only for REGISTERED entries. Other outcomes leave the previous value in
        // place.
        if (firebaseInstallationEntry.getStatus() == PersistedInstallation.RegistrationStatus.REGISTERED) {
            String registeredFid = firebaseInstallationEntry.installationId;
            synchronized (installations) {
                installations.cachedFid = registeredFid;
            }
        }

        if (firebaseInstallationEntry.getStatus() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
            FirebaseInstallationsException.Status badConfig = FirebaseInstallationsException.Status.BAD_CONFIG;
            // A REGISTER_ERROR entry is reported as an exception after it has been persisted, so
            // the next run reads REGISTER_ERROR and registers again.
            installations.triggerOnException(new FirebaseInstallationsException());
        } else {
            PersistedInstallation.RegistrationStatus status = firebaseInstallationEntry.status;
            // After the update, NOT_GENERATED or ATTEMPT_MIGRATION is reported as an IOException
            // asking for a retry. Every other status is reported as reached.
            if (status == PersistedInstallation.RegistrationStatus.NOT_GENERATED || status == PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION) {
                installations.triggerOnException(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
            } else {
                // Receives the same entry that was written above, for any status other than
                // REGISTER_ERROR, NOT_GENERATED or ATTEMPT_MIGRATION.
                installations.triggerOnStateReached(firebaseInstallationEntry);
            }
        }
    }
}
