// Stand-in for the callback of an unidentified Firebase loader interface (not served).
package async;

public interface Callback {
}
