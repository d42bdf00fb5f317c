// Stand-in for Firebase Installations' token result type (not served).
package app.installations;

public abstract class InstallationResult {
    public abstract String getToken();

    public abstract long getTokenExpirationTimestamp();

    public abstract long getTokenCreationTimestamp();
}
