/*
 * Immutable pair of a runnable and the executor it is meant to run on.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class ExecutorTask {
    public final Runnable runnable;
    public final Executor executor;

    public ExecutorTask(Executor taskExecutor, Runnable task) {
        executor = taskExecutor;
        runnable = task;
    }
}
