package app.tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.CancellationToken;

/**
 * Forwards tasks to the wrapped executor. If the hand-off throws, the pending result is settled
 * before the exception propagates.
 */
public final class ErrorReportingExecutor implements Executor {

    public final Executor executor;
    public final CancellationToken cancellationToken;
    public final CancellationTokenSource cancelCallback;
    public final TaskCompletionSource failureListener;

    public ErrorReportingExecutor(Executor executor2, CancellationToken cancellationToken2, CancellationTokenSource cancelCallback2, TaskCompletionSource failureListener2) {
        this.executor = executor2;
        this.cancellationToken = cancellationToken2;
        this.cancelCallback = cancelCallback2;
        this.failureListener = failureListener2;
    }

    @Override
    public final void execute(Runnable runnable) {
        Executor executor2 = this.executor;
        CancellationToken cancellationToken2 = this.cancellationToken;
        CancellationTokenSource cancelCallback2 = this.cancelCallback;
        TaskCompletionSource failureListener2 = this.failureListener;
        try {
            executor2.execute(runnable);
        } catch (RuntimeException e3) {
            // A rejected hand-off is reported as a cancel if the token is already canceled,
            // otherwise as a failure. Either way the caller still gets the exception.
            if (cancellationToken2.isCancellationRequested()) {
                cancelCallback2.cancel();
            } else {
                failureListener2.setException(e3);
            }
            throw e3;
        }
    }
}
