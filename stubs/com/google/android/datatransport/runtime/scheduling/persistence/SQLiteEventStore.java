// Stand-in for the SQLite event store of the DataTransport runtime (not served).
package m4;

public interface SQLiteEventStore {
    void recordLogEventDropped(int count, i4.LogEventDropped.Reason reason, String logSource);

    interface Function {
        Object apply(Object input);
    }
}
