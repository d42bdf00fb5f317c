// Stand-in for the wall clock factory of the DataTransport runtime (not served).
package o4;

public final class TimeModule_EventClockFactory implements h4.Factory<o4.Clock> {
    @Override
    public o4.Clock get() {
        return System::currentTimeMillis;
    }

    public static final class InstanceHolder {
        public static final TimeModule_EventClockFactory INSTANCE = new TimeModule_EventClockFactory();
    }
}
