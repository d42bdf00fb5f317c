package app.installations;

public final class TokenRefreshTask implements Runnable {
    public final com.google.firebase.installations.a_2 installations;
    public final boolean forceRefresh;

    public TokenRefreshTask(com.google.firebase.installations.a_2 firebaseInstallations) {
        this.installations = firebaseInstallations;
        // Always false for this constructor, so b is never asked to force a refresh from here.
        this.forceRefresh = false;
    }

    @Override
    public final void run() {
        this.installations.b(this.forceRefresh);
    }
}
