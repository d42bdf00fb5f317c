// Stand-in for ML Kit's task that reads the ML Kit SDK instance id (an R8-merged lambda; kind 5).
package x2;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.concurrent.Callable;

public final class k_2 implements Callable {
    public final int kind;
    public final SharedPrefManager prefs;

    public k_2(int kind, SharedPrefManager prefs) {
        this.kind = kind;
        this.prefs = prefs;
    }

    @Override
    public Object call() {
        return prefs.getMlSdkInstanceId();
    }
}
