// Stand-in for transport-runtime's backend registry (transport-runtime is not on the class path).
package com.google.android.datatransport.runtime.backends;

public interface BackendRegistry {
}
