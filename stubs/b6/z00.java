// Stand-in for the Mobile Ads SDK's executors.
package b6;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class z00 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
