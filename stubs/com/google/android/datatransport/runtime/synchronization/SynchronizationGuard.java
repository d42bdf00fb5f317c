// Stand-in for transport-runtime's synchronization guard (transport-runtime is not on the class path).
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}
