// Stand-in for Firebase Installations' persisted installation entry (not on the class path).
package com.google.firebase.installations.local;

public final class PersistedInstallationEntry {
    public String installationId;
    public PersistedInstallation.RegistrationStatus status = PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION;
    public String authToken;
    public String refreshToken;
    public long expiresIn;
    public long tokenCreationTimestamp;

    public PersistedInstallation.RegistrationStatus getStatus() {
        return status;
    }
}
