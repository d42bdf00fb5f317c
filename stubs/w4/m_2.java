// Stand-in for ML Kit's task that reads the version of the logger's library (an R8-merged lambda; kind 6).
package w4;

import com.google.android.gms.common.internal.LibraryVersion;

import encoding.BarcodeDetectorFactory;

import java.util.concurrent.Callable;

public final class m_2 implements Callable {
    public final int kind;
    public final BarcodeDetectorFactory logger;

    public m_2(int kind, BarcodeDetectorFactory logger) {
        this.kind = kind;
        this.logger = logger;
    }

    @Override
    public Object call() {
        return LibraryVersion.getInstance().getVersion(logger.moduleName);
    }
}
