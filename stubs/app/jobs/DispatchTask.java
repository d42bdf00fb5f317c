// Stands in for an ML Kit usage-logger task (kind 1): hands the record to the logger's sink.
package app.jobs;

import app.barcode2.BarcodeUsageLogger;
import app.barcode2.DetectionKey;
import app.barcode2.Event;
import app.barcode2.LogRecord;

public final class DispatchTask implements Runnable {
    public final BarcodeUsageLogger logger;
    public final LogRecord record;
    public final DetectionKey key;
    public final String libraryVersion;
    public final int kind;

    public DispatchTask(BarcodeUsageLogger logger, LogRecord record, DetectionKey key, String libraryVersion, int kind) {
        this.logger = logger;
        this.record = record;
        this.key = key;
        this.libraryVersion = libraryVersion;
        this.kind = kind;
    }

    @Override
    public void run() {
        logger.logSink.dispatch(new Event(record, key, libraryVersion));
    }
}
