// Stand-in for the clock of the DataTransport runtime (not served).
package o4;

public interface Clock {
    long getTime();
}
