// Stand-in for the backend registry of the DataTransport runtime (not served).
package g4;

public interface BackendRegistry {
}
