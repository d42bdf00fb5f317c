/*
 * Source of two Tasks: one for the auth token and one for the id.
 */
package app.installations;

import com.google.android.gms.tasks.Task;

public interface InstallationTaskSource {
    Task getAuthTokenTask();

    Task getId();
}
