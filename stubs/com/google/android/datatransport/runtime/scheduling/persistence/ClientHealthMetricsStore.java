// Stand-in for transport-runtime's client health metrics store (transport-runtime is not on the class path).
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    Object loadClientMetrics();
}
