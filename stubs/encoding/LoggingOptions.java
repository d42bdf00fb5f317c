// Stand-in for ML Kit's logging options base class (the options that pick the logger and its Firelog format).
package encoding;

public abstract class LoggingOptions {
    public abstract String getLibraryName();

    public abstract boolean isEnableFirelog();

    public abstract int getFirelogEventType();
}
