// Stand-in for the work scheduler factory of the DataTransport runtime (not served).
package k4;

public interface f_2<T> extends h4.b_2<T> {
}
