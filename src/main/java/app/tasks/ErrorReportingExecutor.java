/*
 * Executor wrapper that passes runnables to another executor and, when submission itself throws a
 * RuntimeException, settles the related task before letting the exception out. If cancellation was
 * requested it cancels the token source; otherwise it sets the exception on the
 * TaskCompletionSource.
 */
package app.tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.CancellationToken;

public final class ErrorReportingExecutor implements Executor {

    public final Executor executor;
    public final CancellationToken cancellationToken;
    public final CancellationTokenSource cancellationTokenSource;
    public final TaskCompletionSource taskCompletionSource;

    public ErrorReportingExecutor(Executor executor, CancellationToken cancellationToken, CancellationTokenSource cancellationTokenSource, TaskCompletionSource taskCompletionSource) {
        this.executor = executor;
        this.cancellationToken = cancellationToken;
        this.cancellationTokenSource = cancellationTokenSource;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void execute(Runnable runnable) {
        Executor executor = this.executor;
        CancellationToken cancellationToken = this.cancellationToken;
        CancellationTokenSource cancellationTokenSource = this.cancellationTokenSource;
        TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
        try {
            // Only the submission is guarded; exceptions thrown later while the runnable runs are
            // not seen here.
            executor.execute(runnable);
        } catch (RuntimeException e) {
            if (cancellationToken.isCancellationRequested()) {
                cancellationTokenSource.cancel();
            } else {
                taskCompletionSource.setException(e);
            }
            // Rethrown after settling, so the caller of execute still sees the failure.
            throw e;
        }
    }
}
