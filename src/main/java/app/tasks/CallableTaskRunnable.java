/*
 * Task body for Play services Tasks: initializes the shared TaskHandle on first use, runs the
 * callable, and completes the TaskCompletionSource with its result or exception. Cancellation is
 * checked before initialization, before the call, after it and on failure, and any point that
 * finds it requested cancels the token source in place of completing the task.
 */
package app.tasks;

import com.google.android.gms.tasks.CancellationTokenSource;

import com.google.mlkit.common.MlKitException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

import com.google.android.gms.tasks.CancellationToken;

/**
 * Runs one callable and settles taskCompletionSource exactly once, with a result, an exception or a
 * cancel.
 */
public final class CallableTaskRunnable implements Runnable {

    public final TaskHandle task;
    public final CancellationToken cancellationToken;
    public final CancellationTokenSource cancellationTokenSource;
    public final Callable callable;
    public final TaskCompletionSource taskCompletionSource;

    public CallableTaskRunnable(TaskHandle task, CancellationToken cancellationToken, CancellationTokenSource cancellationTokenSource, Callable callable, TaskCompletionSource taskCompletionSource) {
        this.task = task;
        this.cancellationToken = cancellationToken;
        this.cancellationTokenSource = cancellationTokenSource;
        this.callable = callable;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        Object call;
        TaskHandle taskHandle = this.task;
        CancellationToken cancellationToken = this.cancellationToken;
        CancellationTokenSource cancellationTokenSource = this.cancellationTokenSource;
        Callable callable = this.callable;
        TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
        // getClass() is called only for its side effect: it throws a NullPointerException if task
        // is null.
        taskHandle.getClass();
        // Checked before initialization, so a task cancelled while still queued does no work.
        if (cancellationToken.isCancellationRequested()) {
            cancellationTokenSource.cancel();
            return;
        }
        try {
            try {
                // One-time initialization before the first task runs
                if (!taskHandle.initialized.get()) {
                    taskHandle.initialize();
                    // Set only after initialize returns, so a failed initialization leaves the
                    // flag false and is tried again on the next run.
                    taskHandle.initialized.set(true);
                }
                // Catches a cancel that arrived during initialization, before the callable is run.
                if (cancellationToken.isCancellationRequested()) {
                    cancellationTokenSource.cancel();
                    return;
                }
                call = callable.call();
            } catch (RuntimeException e) {
                // Only RuntimeExceptions from initialize or call are wrapped as an internal
                // MlKitException; checked exceptions from call skip the wrap, and both reach the
                // outer catch.
                throw new MlKitException("Internal error has occurred when executing ML Kit tasks", MlKitException.INTERNAL, e);
            }
            // A cancel that arrives while call runs discards its result.
            if (cancellationToken.isCancellationRequested()) {
                cancellationTokenSource.cancel();
            } else {
                taskCompletionSource.setResult(call);
            }
        } catch (Exception e) {
            if (cancellationToken.isCancellationRequested()) {
                cancellationTokenSource.cancel();
            } else {
                taskCompletionSource.setException(e);
            }
        }
    }
}
