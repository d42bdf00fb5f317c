// Stand-in for Firebase Installations' persisted installation store (not served): the entry lives in memory.
package storage;

public final class PersistedEntry {
    public enum Status {
        ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR
    }

    private InstallationEntry entry = new InstallationEntry();

    public synchronized InstallationEntry readEntry() {
        return entry;
    }

    public synchronized InstallationEntry writeEntry(InstallationEntry entry) {
        this.entry = entry;
        return entry;
    }
}
