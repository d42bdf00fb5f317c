/*
 * Throttles barcode usage logging per DetectionKey. The constructor records the package and app
 * version, schedules background lookups of the library version and instance id, and resolves the
 * remote module version once. logIfDue asks isDue, stamps lastLogTimes with the elapsed-realtime
 * clock, then passes the record and getLibraryVersion() to dispatchLog. dispatchLog runs a
 * DispatchTask on the worker thread executor.
 */
package app.barcode2;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import app.jobs.LibraryVersionTask;
import app.jobs.DispatchTask;
import app.jobs.InstanceIdTask;
import com.google.android.gms.common.internal.LibraryVersion;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.HashMap;

public final class BarcodeUsageLogger {
    public static ModuleCache cache;
    public static final ModuleNameTable MODULE_NAMES;
    public final String appVersion;
    public final Task libraryVersionTask;
    public final String moduleName;
    public final int moduleVersion;
    public final String packageName;
    public final Listener logSink;
    public final SharedPrefManager serviceKey;
    public final Task instanceIdTask;
    /**
     * Holds the last dispatch time per key, in SystemClock.elapsedRealtime milliseconds; only
     * logIfDue writes it and isDue reads it.
     */
    public final HashMap lastLogTimes = new HashMap();
    public final HashMap seenKeys = new HashMap();

    public BarcodeUsageLogger(Context context, SharedPrefManager key, ClientConfig logSink, String moduleName){
        this.packageName = context.getPackageName();
        this.appVersion = CommonUtils.getAppVersion(context);
        this.serviceKey = key;
        this.logSink = logSink;
        LazySingleton.ensureInstance();
        this.moduleName = moduleName;
        MLTaskExecutor versionExecutor = MLTaskExecutor.getInstance();
        LibraryVersionTask versionCall = new LibraryVersionTask(3, this);
        versionExecutor.getClass();
        this.libraryVersionTask = versionExecutor.scheduleCallable(versionCall);
        MLTaskExecutor instanceIdExecutor = MLTaskExecutor.getInstance();
        key.getClass();
        InstanceIdTask instanceIdCall = new InstanceIdTask(3, key);
        instanceIdExecutor.getClass();
        this.instanceIdTask = instanceIdExecutor.scheduleCallable(instanceIdCall);
        // moduleVersion stays -1 when moduleName has no entry in MODULE_NAMES; otherwise the
        // mapped name is queried through DynamiteModule.getRemoteVersion.
        int version = -1;
        if (BarcodeUsageLogger.MODULE_NAMES.containsKey(moduleName)) {
            version = DynamiteModule.getRemoteVersion(context, (String) BarcodeUsageLogger.MODULE_NAMES.get(moduleName));
        }
        this.moduleVersion = version;
    }

    public static long percentile(ArrayList times, double pct) {
        // Rank is ceil(pct/100 * size) - 1, floored at 0: with 10 times, pct 95 gives 9 and pct 50
        // gives 4. An empty list still calls get(0) and throws, and the result is a true
        // percentile only if times is sorted ascending.
        int rank = Math.max((int) Math.ceil((pct / 100.0) * times.size()) - 1, 0);
        return ((Long)times.get(rank)).longValue();
    }

    public final void dispatchLog(LogRecord record, DetectionKey key, String libraryVersion) {
        MLTaskExecutor.workerThreadExecutor().execute(new DispatchTask(this, record, key, libraryVersion, 1));
    }

    public final void logIfDue(LogEvent event, DetectionKey key) {
        long now = SystemClock.elapsedRealtime();
        if (!this.isDue(key, now)) {
            return;
        }
        // The time is stored before dispatch, so a second call within 30 seconds is dropped even
        // while the first dispatch is still queued.
        this.lastLogTimes.put(key, now);
        this.dispatchLog(event.toRecord(), key, this.getLibraryVersion());
    }

    public final String getLibraryVersion() {
        // Until libraryVersionTask reports success, the default lookup for moduleName is used instead.
        if (this.libraryVersionTask.isSuccessful()) {
            return (String) this.libraryVersionTask.getResult();
        }
        return LibraryVersion.getInstance().getVersion(this.moduleName);
    }

    // A key is due when it was never logged or last logged more than 30 seconds ago.
    public final boolean isDue(DetectionKey key, long now) {
        if (this.lastLogTimes.get(key) == null) {
            return true;
        }
        long last = ((Long)this.lastLogTimes.get(key)).longValue();
        // The comparison is strictly greater: after a log at 10000, a call at 40000 is not due but
        // one at 40001 is.
        return now - last > 30000L;
    }

    static {
        MODULE_NAMES = new ModuleNameTable(new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"});
    }
}
