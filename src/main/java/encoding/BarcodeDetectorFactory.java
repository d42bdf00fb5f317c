package encoding;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;

import w4.m_2;
import x2.k_2;

/**
 * Takes the module name, context and config at construction. Starts two tasks immediately, in the
 * constructor.
 */
public final class BarcodeDetectorFactory {
    public static final SingleEntryMap MODULE_NAMES;
    public static ImmutableArrayList moduleLoader;
    public final HashMap scanners = new HashMap();
    public final String packageName;
    public final String appId;
    public final LogSink listener;
    public final SharedPrefManager config;
    public final String moduleName;
    public final Task loadedModuleTask;
    public final Task fallbackTask;
    public final int moduleVersion;

    static {
        // The pair is read as key then value: moduleName is looked up as the key, and the value is
        // passed to DynamiteModule.
        Object[] names = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        MODULE_NAMES = new SingleEntryMap(names);
    }

    public BarcodeDetectorFactory(Context context, SharedPrefManager config, ScanOptions listener, String moduleName) {
        new HashMap();
        this.packageName = context.getPackageName();
        this.appId = CommonUtils.getAppVersion(context);
        this.config = config;
        this.listener = listener;
        Singleton.ensureInstance();
        this.moduleName = moduleName;
        MLTaskExecutor instance = MLTaskExecutor.getInstance();
        // The task receives this before construction finishes. Only the fields assigned above are
        // set when it is submitted.
        m_2 callable = new m_2(6, this);
        instance.getClass();
        this.loadedModuleTask = instance.scheduleCallable(callable);
        MLTaskExecutor instance2 = MLTaskExecutor.getInstance();
        // getClass() is a null check: a null config throws here, before the fallback task is
        // built.
        config.getClass();
        k_2 callable2 = new k_2(5, config);
        instance2.getClass();
        this.fallbackTask = instance2.scheduleCallable(callable2);
        SingleEntryMap map = MODULE_NAMES;
        if (map.containsKey(moduleName)) {
            this.moduleVersion = DynamiteModule.getRemoteVersion(context, (String) map.get(moduleName));
        } else {
            // -1 marks a moduleName with no entry in MODULE_NAMES, so no DynamiteModule lookup is
            // made.
            this.moduleVersion = -1;
        }
    }

    /**
     * Fills the event's system info from this logger and hands the event to the sink. Runs on the ML Kit worker thread.
     */
    public final void log(CachedSource event, EventType eventType, String version) {
        LogDetailsBuilder details = event.detailsBuilder;
        details.appId = this.packageName;
        details.appVersion = this.appId;
        details.libraryName = this.moduleName;
        details.libraryVersion = version;
        details.instanceId = this.fallbackTask.isSuccessful() ? (String) this.fallbackTask.getResult() : this.config.getMlSdkInstanceId();
        details.moduleVersion = this.moduleVersion;
        event.eventBuilder.eventType = eventType;
        this.listener.send(event);
    }
}
