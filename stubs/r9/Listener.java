// Stand-in for the listener of an unidentified Firebase Messaging loader interface (not served).
package r9;

public interface Listener {
}
