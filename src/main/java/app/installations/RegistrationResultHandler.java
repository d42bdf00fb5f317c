/*
 * Completes a pending id request with the installation id once a persisted entry reaches a settled
 * registration status.
 */
package app.installations;

import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegistrationResultHandler implements EntryHandler {
    public final TaskCompletionSource<String> completionSource;

    public RegistrationResultHandler(TaskCompletionSource<String> completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final boolean handleEntry(PersistedInstallationEntry entry) {
        // Any other status returns false and leaves the completion source pending for a later
        // entry.
        if ((entry.getStatus() != PersistedInstallation.RegistrationStatus.UNREGISTERED
                && entry.getStatus() != PersistedInstallation.RegistrationStatus.REGISTERED
                && entry.getStatus() != PersistedInstallation.RegistrationStatus.REGISTER_ERROR)) {
            return false;
        }

        // REGISTER_ERROR and UNREGISTERED are accepted too, so an id is delivered even without a
        // successful registration; completing a TaskCompletionSource twice with setResult throws,
        // so this must succeed at most once per source.
        completionSource.setResult(entry.installationId);
        return true;
    }

    @Override
    public final boolean handleFailure(Exception failure) {
        // Failures are ignored here and the source stays incomplete.
        return false;
    }
}
