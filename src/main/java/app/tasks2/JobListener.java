/*
 * Receives job outcomes per transport context. TaskCallback.execute calls onJobRetry with attempt
 * 1.
 */
package app.tasks2;

import com.google.android.datatransport.runtime.TransportContext;

public interface JobListener {
    void onJobFinished(TransportContext context, int attempt, boolean force);

    void onJobRetry(TransportContext context, int attempt);
}
