// Stand-in for the synchronization guard of the DataTransport runtime (not served).
package n4;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}
