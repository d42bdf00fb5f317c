// Stands in for an ML Kit usage-logger task (kind 3): looks up the version of the logger's library.
package app.jobs;

import app.barcode2.BarcodeUsageLogger;

import com.google.android.gms.common.internal.LibraryVersion;

import java.util.concurrent.Callable;

public final class LibraryVersionTask implements Callable {
    public final int kind;
    public final BarcodeUsageLogger logger;

    public LibraryVersionTask(int kind, BarcodeUsageLogger logger) {
        this.kind = kind;
        this.logger = logger;
    }

    @Override
    public Object call() {
        return LibraryVersion.getInstance().getVersion(logger.moduleName);
    }
}
