// Stands in for an ML Kit usage-logger task (kind 3): reads the ML Kit SDK instance id.
package app.jobs;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.concurrent.Callable;

public final class InstanceIdTask implements Callable {
    public final int kind;
    public final SharedPrefManager key;

    public InstanceIdTask(int kind, SharedPrefManager key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object call() {
        return key.getMlSdkInstanceId();
    }
}
