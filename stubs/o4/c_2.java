// Stand-in for the monotonic clock factory of the DataTransport runtime (not served).
package o4;

import android.os.SystemClock;

public final class c_2 implements h4.b_2<o4.a_2> {
    @Override
    public o4.a_2 get() {
        return SystemClock::elapsedRealtime;
    }

    public static final class a_2 {
        public static final c_2 a = new c_2();
    }
}
