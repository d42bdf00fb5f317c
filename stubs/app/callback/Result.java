// Stand-in for the result type of an unidentified Play-services callback interface (not served).
package app.callback;

public interface Result<T> {
}
