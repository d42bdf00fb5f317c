// Stand-in for the injection factory type of the DataTransport runtime (not served).
package h4;

public interface Factory<T> extends javax.inject.Provider<T> {
}
