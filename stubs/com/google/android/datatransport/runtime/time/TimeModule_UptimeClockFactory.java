// Stand-in for the monotonic clock factory of the DataTransport runtime (not served).
package o4;

import android.os.SystemClock;

public final class TimeModule_UptimeClockFactory implements h4.Factory<o4.Clock> {
    @Override
    public o4.Clock get() {
        return SystemClock::elapsedRealtime;
    }

    public static final class InstanceHolder {
        public static final TimeModule_UptimeClockFactory INSTANCE = new TimeModule_UptimeClockFactory();
    }
}
