// Stand-in for Firebase Installations' state listener (not served).
package app.installations;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface EntryHandler {
    boolean handleEntry(PersistedInstallationEntry entry);

    boolean handleFailure(Exception failure);
}
