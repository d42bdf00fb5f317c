/*
 * Fixes LOG_LEVEL at zero and fetches a logger named after this class on load.
 */
package encoding;

import java.util.logging.Logger;

public final class LogConfig2 {

    public static final int LOG_LEVEL;

    static {
        LOG_LEVEL = 0;
        Logger.getLogger(LogConfig2.class.getName());
    }
}
