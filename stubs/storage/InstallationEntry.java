// Stand-in for Firebase Installations' persisted installation entry (not served).
package storage;

public final class InstallationEntry {
    public String installationId;
    public PersistedEntry.Status status = PersistedEntry.Status.ATTEMPT_MIGRATION;
    public String authToken;
    public String refreshToken;
    public long expiresIn;
    public long tokenCreationTimestamp;

    public PersistedEntry.Status getStatus() {
        return status;
    }
}
