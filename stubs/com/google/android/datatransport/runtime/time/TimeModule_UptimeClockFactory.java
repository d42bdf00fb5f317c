// Stand-in for transport-runtime's monotonic clock factory (transport-runtime is not on the class path).
package com.google.android.datatransport.runtime.time;

import android.os.SystemClock;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class TimeModule_UptimeClockFactory implements Factory<Clock> {
    @Override
    public Clock get() {
        return SystemClock::elapsedRealtime;
    }

    public static final class InstanceHolder {
        public static final TimeModule_UptimeClockFactory INSTANCE = new TimeModule_UptimeClockFactory();
    }
}
