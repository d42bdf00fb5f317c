package app.installations;

import storage.InstallationEntry;
import storage.PersistedEntry;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegistrationResultHandler implements EntryHandler {
    public final TaskCompletionSource<String> completionSource;

    public RegistrationResultHandler(TaskCompletionSource<String> completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final boolean handleEntry(InstallationEntry entry) {
        // Only UNREGISTERED, REGISTERED or REGISTER_ERROR complete the source with the
        // installation id. Any other status returns false and leaves the source unset.
        if ((entry.getStatus() != PersistedEntry.Status.UNREGISTERED
                && entry.getStatus() != PersistedEntry.Status.REGISTERED
                && entry.getStatus() != PersistedEntry.Status.REGISTER_ERROR)) {
            return false;
        }

        completionSource.setResult(entry.installationId);
        return true;
    }

    @Override
    public final boolean handleFailure(Exception failure) {
        // Failures never complete the source and always return false.
        return false;
    }
}
