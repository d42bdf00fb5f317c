// Stand-in for transport-runtime's wall clock factory (transport-runtime is not on the class path).
package com.google.android.datatransport.runtime.time;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class TimeModule_EventClockFactory implements Factory<Clock> {
    @Override
    public Clock get() {
        return System::currentTimeMillis;
    }

    public static final class InstanceHolder {
        public static final TimeModule_EventClockFactory INSTANCE = new TimeModule_EventClockFactory();
    }
}
