// Stand-in for ML Kit's model resource, whose load flag is private in the served mlkit common.
package app.tasks;

import com.google.mlkit.common.MlKitException;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskHandle {
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /** Loads what the tasks need; runs before the first task. */
    public abstract void initialize() throws MlKitException;
}
