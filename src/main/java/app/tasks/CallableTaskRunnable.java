package app.tasks;

import com.google.android.gms.tasks.CancellationTokenSource;

import com.google.mlkit.common.MlKitException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

import com.google.android.gms.tasks.CancellationToken;

/**
 * Runs one callable and settles resultListener exactly once, with a result, an exception or a
 * cancel.
 */
public final class CallableTaskRunnable implements Runnable {

    public final TaskHandle task;
    public final CancellationToken cancellationToken;
    public final CancellationTokenSource cancelCallback;
    public final Callable callable;
    public final TaskCompletionSource resultListener;

    public CallableTaskRunnable(TaskHandle task2, CancellationToken cancellationToken2, CancellationTokenSource cancelCallback2, Callable callable2, TaskCompletionSource resultListener2) {
        this.task = task2;
        this.cancellationToken = cancellationToken2;
        this.cancelCallback = cancelCallback2;
        this.callable = callable2;
        this.resultListener = resultListener2;
    }

    @Override
    public final void run() {
        Object call;
        TaskHandle taskHandle = this.task;
        CancellationToken cancellationToken2 = this.cancellationToken;
        CancellationTokenSource cancelCallback2 = this.cancelCallback;
        Callable callable2 = this.callable;
        TaskCompletionSource resultListener2 = this.resultListener;
        // Throws NullPointerException at once if task is null, before any cancellation check.
        taskHandle.getClass();
        // Skips the one-time initialization entirely when canceled before starting.
        if (cancellationToken2.isCancellationRequested()) {
            cancelCallback2.cancel();
            return;
        }
        try {
            try {
                // One-time initialization before the first task runs
                if (!taskHandle.initialized.get()) {
                    // The flag is set only after initialize() returns normally, so an
                    // initialization that throws is tried again on the next run.
                    taskHandle.initialize();
                    taskHandle.initialized.set(true);
                }
                // Checked again because initialization may have run while the token was canceled.
                if (cancellationToken2.isCancellationRequested()) {
                    cancelCallback2.cancel();
                    return;
                }
                call = callable2.call();
            } catch (RuntimeException e3) {
                // Only runtime exceptions are wrapped in MlKitException. Checked exceptions from
                // call() reach the outer catch unwrapped.
                throw new MlKitException("Internal error has occurred when executing ML Kit tasks", MlKitException.INTERNAL, e3);
            }
            // A result computed after cancellation is dropped in favour of the cancel.
            if (cancellationToken2.isCancellationRequested()) {
                cancelCallback2.cancel();
            } else {
                resultListener2.setResult(call);
            }
        } catch (Exception e4) {
            if (cancellationToken2.isCancellationRequested()) {
                cancelCallback2.cancel();
            } else {
                resultListener2.setException(e4);
            }
        }
    }
}
