// Stand-in for the wall clock factory of the DataTransport runtime (not served).
package o4;

public final class b_2 implements h4.b_2<o4.a_2> {
    @Override
    public o4.a_2 get() {
        return System::currentTimeMillis;
    }

    public static final class a_2 {
        public static final b_2 a = new b_2();
    }
}
