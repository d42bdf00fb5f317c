/*
 * Declares a callback type that receives a Result of T.
 */
package app.callback;

public interface ResultHandler<T> {
    public interface Receiver<T> {
        void onResult(Result<T> result);
    }
}
