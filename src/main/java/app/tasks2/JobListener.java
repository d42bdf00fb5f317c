package app.tasks2;

/**
 * Receives job completion and retry notifications for a job context.
 */
public interface JobListener {
    void onJobFinished(f4.TransportContext context, int attempt, boolean force);

    void onJobRetry(f4.TransportContext context, int attempt);
}
