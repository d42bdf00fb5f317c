package app.tasks;

import cancellation.CancelSource;
import completion.ResultSink;

import java.util.concurrent.Executor;

import token.CancelToken;

/**
 * Forwards tasks to the wrapped executor. If the hand-off throws, the pending result is settled
 * before the exception propagates.
 */
public final class ErrorReportingExecutor implements Executor {

    public final Executor executor;
    public final CancelToken cancellationToken;
    public final CancelSource cancelCallback;
    public final ResultSink failureListener;

    public ErrorReportingExecutor(Executor executor2, CancelToken cancellationToken2, CancelSource cancelCallback2, ResultSink failureListener2) {
        this.executor = executor2;
        this.cancellationToken = cancellationToken2;
        this.cancelCallback = cancelCallback2;
        this.failureListener = failureListener2;
    }

    @Override
    public final void execute(Runnable runnable) {
        Executor executor2 = this.executor;
        CancelToken cancellationToken2 = this.cancellationToken;
        CancelSource cancelCallback2 = this.cancelCallback;
        ResultSink failureListener2 = this.failureListener;
        try {
            executor2.execute(runnable);
        } catch (RuntimeException e3) {
            // A rejected hand-off is reported as a cancel if the token is already canceled,
            // otherwise as a failure. Either way the caller still gets the exception.
            if (cancellationToken2.isCanceled()) {
                cancelCallback2.cancel();
            } else {
                failureListener2.setException(e3);
            }
            throw e3;
        }
    }
}
