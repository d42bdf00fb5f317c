// Stand-in for the Play-services measurement result holder (not served).
package measurement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ResultHolder {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile String result;

    public void set(String value) {
        result = value;
        done.countDown();
    }

    /** Waits up to the given milliseconds; null when no result came in time. */
    public String getResult(long timeoutMillis) {
        try {
            done.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }
}
