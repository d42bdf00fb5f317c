package encoding;

import android.content.Context;

import app.tasks.c_2;
import app.tasks.f_2;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;

import w4.m_2;
import x2.k_2;
import w6.w_2;

/**
 * Takes the module name, context and config at construction. Starts two tasks immediately, in the
 * constructor.
 */
public final class BarcodeDetectorFactory {
    public static final SingletonImmutableMap MODULE_NAMES;
    public static ImmutableArrayList moduleLoader;
    public final HashMap scanners = new HashMap();
    public final String packageName;
    public final String appId;
    public final LogSink listener;
    public final ha.k_2 config;
    public final String moduleName;
    public final w_2 loadedModuleTask;
    public final w_2 fallbackTask;
    public final int moduleVersion;

    static {
        // The pair is read as key then value: moduleName is looked up as the key, and the value is
        // passed to DynamiteModule.
        Object[] names = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        MODULE_NAMES = new SingletonImmutableMap(names);
    }

    public BarcodeDetectorFactory(Context context, ha.k_2 config, ScanOptions listener, String moduleName) {
        new HashMap();
        this.packageName = context.getPackageName();
        this.appId = c_2.a(context);
        this.config = config;
        this.listener = listener;
        Singleton.ensureInstance();
        this.moduleName = moduleName;
        f_2 instance = f_2.a();
        // The task receives this before construction finishes. Only the fields assigned above are
        // set when it is submitted.
        m_2 callable = new m_2(6, this);
        instance.getClass();
        this.loadedModuleTask = f_2.b(callable);
        f_2 instance2 = f_2.a();
        // getClass() is a null check: a null config throws here, before the fallback task is
        // built.
        config.getClass();
        k_2 callable2 = new k_2(5, config);
        instance2.getClass();
        this.fallbackTask = f_2.b(callable2);
        SingletonImmutableMap map = MODULE_NAMES;
        if (map.containsKey(moduleName)) {
            this.moduleVersion = DynamiteModule.d(context, (String) map.get(moduleName), false);
        } else {
            // -1 marks a moduleName with no entry in MODULE_NAMES, so no DynamiteModule lookup is
            // made.
            this.moduleVersion = -1;
        }
    }
}
