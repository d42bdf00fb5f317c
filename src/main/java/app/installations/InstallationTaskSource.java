package app.installations;

import tasks.AsyncResult;

/**
 * Both getters return AsyncResult handles rather than the token or id themselves.
 */
public interface InstallationTaskSource {
    AsyncResult getAuthTokenTask();

    AsyncResult getId();
}
