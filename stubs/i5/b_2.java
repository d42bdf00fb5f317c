// Stand-in for ML Kit's logging task: logs one event on the ML Kit worker thread.
package i5;

import encoding.BarcodeDetectorFactory;
import encoding.CachedSource;
import encoding.q7_2;

public final class b_2 implements Runnable {
    public final BarcodeDetectorFactory logger;
    public final CachedSource event;
    public final q7_2 eventType;
    public final String version;

    public b_2(BarcodeDetectorFactory logger, CachedSource event, q7_2 eventType, String version) {
        this.logger = logger;
        this.event = event;
        this.eventType = eventType;
        this.version = version;
    }

    @Override
    public void run() {
        logger.log(event, eventType, version);
    }
}
