/*
 * Fills in the fixed system details of ML Kit log events and forwards each event to a sink. The
 * constructor captures the package name, app version and library name, schedules background
 * lookups of the library version and the SDK instance id on the ML Kit executor, and resolves a
 * module version once. log copies those values into an event's details and then sends it. If the
 * instance-id task has not succeeded yet, log reads the id directly instead.
 */
package encoding;

import android.content.Context;

import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * ML Kit's telemetry logger. Takes the library name, context and preferences at construction. Starts
 * two tasks immediately, in the constructor.
 */
public final class MlKitLogger {
    public static final SingleEntryMap MODULE_NAMES;
    public static ImmutableArrayList moduleLoader;
    public final HashMap lastLogTimes = new HashMap();
    public final String packageName;
    public final String appVersion;
    public final LogSink sink;
    public final SharedPrefManager sharedPrefManager;
    public final String libraryName;
    public final Task libraryVersionTask;
    public final Task instanceIdTask;
    public final int moduleVersion;

    static {
        // The pair is read as key then value: libraryName is looked up as the key, and the value is
        // passed to DynamiteModule.
        Object[] names = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        MODULE_NAMES = new SingleEntryMap(names);
    }

    public MlKitLogger(Context context, SharedPrefManager sharedPrefManager, CompositeLogSink sink, String libraryName) {
        new HashMap();
        this.packageName = context.getPackageName();
        this.appVersion = CommonUtils.getAppVersion(context);
        this.sharedPrefManager = sharedPrefManager;
        this.sink = sink;
        Singleton.ensureInstance();
        this.libraryName = libraryName;
        MLTaskExecutor instance = MLTaskExecutor.getInstance();
        // The task receives this before construction finishes. Only the fields assigned above are
        // set when it is submitted.
        Callable<String> callable = () -> LibraryVersion.getInstance().getVersion(this.libraryName);
        instance.getClass();
        this.libraryVersionTask = instance.scheduleCallable(callable);
        MLTaskExecutor instance2 = MLTaskExecutor.getInstance();
        // getClass() is a null check: a null sharedPrefManager throws here, before the instance id task
        // is built.
        sharedPrefManager.getClass();
        Callable<String> callable2 = sharedPrefManager::getMlSdkInstanceId;
        instance2.getClass();
        // log reads this task's result only after checking isSuccessful, so logging never waits on
        // it.
        this.instanceIdTask = instance2.scheduleCallable(callable2);
        SingleEntryMap map = MODULE_NAMES;
        // Example: for the library name "optional-module-barcode", the remote version of its
        // paired module is queried. Any other name takes the else branch.
        if (map.containsKey(libraryName)) {
            this.moduleVersion = DynamiteModule.getRemoteVersion(context, (String) map.get(libraryName));
        } else {
            // -1 marks a libraryName with no entry in MODULE_NAMES, so no DynamiteModule lookup is
            // made.
            this.moduleVersion = -1;
        }
    }

    /**
     * Fills the event's system info from this logger and hands the event to the sink. Runs on the ML Kit worker thread.
     */
    public final void log(CachedSource event, EventType eventType, String version) {
        // The builder belongs to the event itself, so the caller's event is filled in place.
        LogDetailsBuilder details = event.detailsBuilder;
        details.appId = this.packageName;
        details.appVersion = this.appVersion;
        details.libraryName = this.libraryName;
        details.libraryVersion = version;
        // While the lookup is pending or has failed, the id is read synchronously instead, so
        // every event carries one. getResult is reached only after isSuccessful is true, so it
        // cannot throw here.
        details.instanceId = this.instanceIdTask.isSuccessful() ? (String) this.instanceIdTask.getResult() : this.sharedPrefManager.getMlSdkInstanceId();
        details.moduleVersion = this.moduleVersion;
        event.eventBuilder.eventType = eventType;
        // The sink receives the same event object that was filled above; no copy is made here.
        this.sink.send(event);
    }
}
