/*
 * Decides from a persisted installation entry whether its auth token must be refreshed, and holds
 * a format pattern for tokens.
 */
package app.installations;

import android.text.TextUtils;

import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.installations.time.Clock;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class AuthTokenValidator {
    public final Clock clock;
    public static final long EXPIRATION_BUFFER_SECONDS = TimeUnit.HOURS.toSeconds(1L);
    public static AuthTokenValidator instance;
    /**
     * Matches the whole input: a leading A followed by exactly 38 word characters or hyphens, 39
     * characters in all.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");


    public AuthTokenValidator(Clock clock) {
        this.clock = clock;
    }

    public final boolean needsRefresh(PersistedInstallationEntry installationEntry) {
        // Also true when the token expires within the next hour: created at 1000 s with expiresIn
        // 3600 gives 4600, and at 1100 s the test 4600 < 4700 holds, so a refresh is needed.
        return TextUtils.isEmpty(installationEntry.authToken) ||
                (installationEntry.expiresIn + installationEntry.tokenCreationTimestamp) < (
                        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                        + EXPIRATION_BUFFER_SECONDS
                        );
    }
}
