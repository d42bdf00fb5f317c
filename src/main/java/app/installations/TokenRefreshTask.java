package app.installations;

public final class TokenRefreshTask implements Runnable {
    public final com.google.firebase.installations.FirebaseInstallations installations;
    public final boolean forceRefresh;

    public TokenRefreshTask(com.google.firebase.installations.FirebaseInstallations firebaseInstallations) {
        this.installations = firebaseInstallations;
        // Always false for this constructor, so no refresh is ever forced from here.
        this.forceRefresh = false;
    }

    @Override
    public final void run() {
        this.installations.doRegistrationOrRefresh(this.forceRefresh);
    }
}
