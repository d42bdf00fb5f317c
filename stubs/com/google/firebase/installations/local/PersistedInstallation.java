// Stand-in for Firebase Installations' persisted installation store (not on the class path): the entry lives in memory.
package com.google.firebase.installations.local;

public final class PersistedInstallation {
    public enum RegistrationStatus {
        ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR
    }

    private PersistedInstallationEntry entry = new PersistedInstallationEntry();

    public synchronized PersistedInstallationEntry readEntry() {
        return entry;
    }

    public synchronized PersistedInstallationEntry writeEntry(PersistedInstallationEntry entry) {
        this.entry = entry;
        return entry;
    }
}
