/*
 * Immutable holder of an auth token string with its expiration and creation timestamps, exposed
 * through the InstallationResult getters, with value equality, hashing and a readable string form.
 */
package app.installations;

public final class InstallationTokenResult extends InstallationResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    public InstallationTokenResult(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    @Override
    public final long getTokenExpirationTimestamp() {
        return this.tokenExpirationTimestamp;
    }

    @Override
    public final String getToken() {
        return this.token;
    }

    @Override
    public final long getTokenCreationTimestamp() {
        return this.tokenCreationTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any InstallationResult with the same token and the same two timestamps counts as equal,
        // so equality can hold across other implementations of that base type.
        if (obj instanceof InstallationResult) {
            InstallationResult installationResult = (InstallationResult) obj;
            if (!this.token.equals(installationResult.getToken()) || this.tokenExpirationTimestamp != installationResult.getTokenExpirationTimestamp() || this.tokenCreationTimestamp != installationResult.getTokenCreationTimestamp()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is xored in and the running value is multiplied by 1000003; each long is
        // folded to an int by xoring its high and low 32 bits, so an expiration of 0x100000002
        // contributes 1 ^ 2 = 3. It uses the same three fields as equals.
        int hashCode = (this.token.hashCode() ^ 1000003) * 1000003;
        long expiration = this.tokenExpirationTimestamp;
        long creation = this.tokenCreationTimestamp;
        return ((hashCode ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003) ^ ((int) ((creation >>> 32) ^ creation));
    }

    @Override
    public final String toString() {
        // Yields text such as InstallationTokenResult{token=abc, tokenExpirationTimestamp=10,
        // tokenCreationTimestamp=5}.
        StringBuilder builder = new StringBuilder("InstallationTokenResult{token=");
        builder.append(this.token);
        builder.append(", tokenExpirationTimestamp=");
        builder.append(this.tokenExpirationTimestamp);
        builder.append(", tokenCreationTimestamp=");
        builder.append(this.tokenCreationTimestamp);
        builder.append("}");
        return builder.toString();
    }
}
