// Stands in for the ML Kit usage logger's holder of the last failure time.
package app.barcode2;

import java.util.concurrent.atomic.AtomicLong;

public final class TimestampStore {
    public final AtomicLong value = new AtomicLong();
}
