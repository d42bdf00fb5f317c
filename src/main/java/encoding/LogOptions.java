/*
 * Immutable holder of a library name, a Firelog enable flag and an event type. It implements the
 * LoggingOptions getters, and bases equality, hashing and a readable string on the same three
 * fields.
 */
package encoding;

public final class LogOptions extends LoggingOptions {
    public final String libraryName;
    public final int firelogEventType;
    public final boolean enableFirelog;

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // Accepts any LoggingOptions, comparing through its getters; a null libraryName on this
        // object throws NullPointerException here.
        if (o instanceof LoggingOptions) {
            LoggingOptions other = (LoggingOptions) o;
            return this.libraryName.equals(other.getLibraryName()) &&
                   this.enableFirelog == other.isEnableFirelog() &&
                   this.firelogEventType == other.getFirelogEventType();
        }
        return false;
    }

    @Override
    public final String toString() {
        // Produces text such as MLKitLoggingOptions{libraryName=x, enableFirelog=true,
        // firelogEventType=3}.
        return new StringBuilder().append("MLKitLoggingOptions{libraryName=").append(libraryName)
                .append(", enableFirelog=").append(enableFirelog)
                .append(", firelogEventType=").append(firelogEventType).append("}").toString();
    }

    public LogOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final int getFirelogEventType() { return firelogEventType; }

    @Override
    public final String getLibraryName() { return libraryName; }

    @Override
    public final boolean isEnableFirelog() { return enableFirelog; }

    @Override
    public final int hashCode() {
        // Mixes the fields with multiplier 1000003; 1231 and 1237 are the values Boolean.hashCode
        // gives for true and false.
        int h = libraryName.hashCode() ^ 1000003;
        h = h * 1000003 ^ (enableFirelog ? 1231 : 1237);
        h = h * 1000003 ^ firelogEventType;
        return h;
    }
}
