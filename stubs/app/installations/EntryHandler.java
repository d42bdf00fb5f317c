// Stand-in for Firebase Installations' state listener (not served).
package app.installations;

import storage.InstallationEntry;

public interface EntryHandler {
    boolean handleEntry(InstallationEntry entry);

    boolean handleFailure(Exception failure);
}
