// Stand-in for the handle of a Firebase analytics connector session (not served).
package app.bridge;

public interface SessionHandle {
}
