// Stand-in for transport-runtime's SQLite event store (transport-runtime is not on the class path).
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface SQLiteEventStore {
    void recordLogEventDropped(int count, LogEventDropped.Reason reason, String logSource);

    interface Function {
        Object apply(Object input);
    }
}
